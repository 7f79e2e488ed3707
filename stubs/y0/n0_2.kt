// Stand-in: Compose's SolidColor brush under the obfuscated name the recovered code uses (new n0_2(color)).
package y0

import androidx.compose.ui.graphics.SolidColor
import f0.colorOf

class n0_2(color: Long) {
    @JvmField
    val real = SolidColor(colorOf(color))
}
