// Stand-in: Compose's draw modifiers under the obfuscated name the recovered code uses: a drawBehind, whose block gets
// the DrawScope as a1.f_2 (the code's name for it, also drawing.DrawArea); b paint with the app's own Painter class
// (app.painter.Painter), which draws through p1.b0_2.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import r0.l_2

object a_2 {
    /** paint(painter); the default mask (bit 1: sizeToIntrinsics) is the only option the code passes. */
    @JvmStatic
    fun b(modifier: Modifier?, painter: Any, alignment: Any?, defaults: Int): l_2 =
        l_2.of(l_2.unwrap(modifier).paint(AppPainter(painter as app.painter.Painter)))

    /** A Compose Painter that draws with the app's Painter. */
    private class AppPainter(private val painter: app.painter.Painter) : Painter() {
        override val intrinsicSize: Size
            get() = f0.sizeOf(painter.getIntrinsicSize())

        override fun DrawScope.onDraw() {
            painter.draw(p1.b0_2(this), f0.pack(size.width, size.height), 1f, null)
        }

        override fun equals(other: Any?): Boolean = other is AppPainter && other.painter == painter

        override fun hashCode(): Int = painter.hashCode()
    }

    @JvmStatic
    fun a(modifier: Modifier?, onDraw: Function1<*, *>): l_2 =
        l_2.of(l_2.unwrap(modifier).drawBehind { a1.f_2.draw(this, onDraw) })
}
