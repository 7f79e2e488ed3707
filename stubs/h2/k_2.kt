// Stand-in: Compose's TextForegroundStyle (a span's colour or brush with alpha) under the obfuscated name the recovered
// code uses.
package h2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class k_2(val color: Color, @JvmField val brush: Brush?, @JvmField val alpha: Float) {
    override fun equals(other: Any?): Boolean =
        other is k_2 && other.color == color && other.brush == brush && (other.alpha == alpha || alpha.isNaN() && other.alpha.isNaN())

    override fun hashCode(): Int = color.hashCode() * 31 + (brush?.hashCode() ?: 0)
}
