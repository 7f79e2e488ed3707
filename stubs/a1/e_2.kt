// Stand-in: Compose's DrawStyle under the obfuscated name the recovered code uses; a1.h_2.b is Fill.
package a1

import androidx.compose.ui.graphics.drawscope.DrawStyle

class e_2(@JvmField val real: DrawStyle) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
