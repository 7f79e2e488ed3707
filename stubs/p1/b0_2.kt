// Stand-in: Compose's LayoutNodeDrawScope under the obfuscated name the recovered code uses: field a is the canvas
// draw scope (app.sdk.events.f_2), getLayoutDirection gives i2.j_2.
package p1

import androidx.compose.ui.graphics.drawscope.DrawScope

class b0_2(real: DrawScope) {
    @JvmField
    val a = app.sdk.events.f_2(real)

    fun getLayoutDirection(): i2.j_2 = i2.j_2.of(a.real.layoutDirection)
}
