// Stand-in: Compose's draw modifiers under the obfuscated name the recovered code uses: a drawBehind, whose block gets
// the DrawScope as a1.f_2 (the code's name for it, also drawing.DrawArea).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import r0.l_2

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier?, onDraw: Function1<*, *>): l_2 =
        l_2.of(l_2.unwrap(modifier).drawBehind { a1.f_2.draw(this, onDraw) })
}
