// Stand-in support for drawing.DrawArea.fill: drawRect on the wrapped DrawScope.
@file:JvmName("Fill")

package a1

import f0.colorOf
import f0.isDefault
import f0.offsetOf
import androidx.compose.ui.geometry.Offset

fun rect(area: f_2, color: Long, topLeft: Long, defaults: Int) {
    area.real.drawRect(colorOf(color), if (defaults.isDefault(1)) Offset.Zero else offsetOf(topLeft))
}

/** Canvas(modifier, onDraw): a Spacer drawing with the code's draw block. */
fun canvas(modifier: androidx.compose.ui.Modifier?, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer) {
    val drawModifier = androidx.compose.ui.draw.a_2.a(modifier, onDraw)
    b7.a_2.d(composer, drawModifier)
}
