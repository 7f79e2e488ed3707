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
