// Stand-in: Compose's color and shape top-level functions under the obfuscated name the recovered code uses:
// b = Color(argb int), c = Color(argb long), d = Color(red, green, blue, alpha) with a default mask, a = RectangleShape.
package y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import f0.isDefault

object h0_2 {
    @JvmField
    val a: l0_2 = l0_2.Of(RectangleShape)

    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun d(red: Float, green: Float, blue: Float, alpha: Float, defaults: Int): Long =
        Color(red, green, blue, if (defaults.isDefault(3)) 1f else alpha).value.toLong()
}
