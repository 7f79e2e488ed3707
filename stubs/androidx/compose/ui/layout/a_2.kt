// Stand-in: Compose's layout modifiers under the obfuscated name the recovered code uses: a layout(measure block, whose
// arguments are the code's wrappers n1.t_2, n1.q_2 and i2.a_2),
// c onGloballyPositioned, whose callback gets the coordinates as n1.l_2 (the code's name for them).
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import r0.l_2

object a_2 {
    /** layout { measurable, constraints -> ... } with the block getting n1.t_2, n1.q_2 and i2.a_2 */
    @JvmStatic
    fun a(modifier: Modifier?, measure: Function3<Any?, Any?, Any?, *>): l_2 = l_2.of(
        l_2.unwrap(modifier).layout { measurable, constraints ->
            measure.invoke(n1.t_2(this), n1.q_2(measurable), i2.a_2(i2.a_2.packed(constraints))) as MeasureResult
        }
    )

    @JvmStatic
    fun c(modifier: Modifier?, onPositioned: Function1<Any?, *>): l_2 =
        l_2.of(l_2.unwrap(modifier).onGloballyPositioned { onPositioned.invoke(n1.l_2(it)) })
}
