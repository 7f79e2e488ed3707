// Stand-in: Compose's MeasureScope under the obfuscated name the recovered code uses: I = Dp.roundToPx, v = layout(width,
// height, alignment lines, placement block), the block getting the PlacementScope as n1.y_2.
package n1

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

class t_2(@JvmField val real: MeasureScope) {
    fun I(dp: Float): Int = with(real) { dp.dp.roundToPx() }

    fun v(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: Function1<Any?, *>): MeasureResult =
        real.layout(width, height, alignmentLines) { placement.invoke(y_2(this)) }
}
