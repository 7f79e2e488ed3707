// Stand-in: Compose's Color (a value class over a packed long) under the obfuscated name the recovered code uses: the
// boxed form t_2(value) with field a, and its static helpers (b = copy with alpha, c = equals, i = toString; field
// b = White).
package y0

import androidx.compose.ui.graphics.Color
import f0.colorOf

class t_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = i(a)

    companion object {
        @JvmField
        val b: Long = Color.White.value.toLong()

        /** copy(alpha = alpha) */
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = colorOf(color).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun c(color: Long, other: Long): Boolean = color == other

        @JvmStatic
        fun i(color: Long): String = colorOf(color).toString()
    }
}
