// Stand-in: Compose's FontWeight under the obfuscated name the recovered code uses (e = Normal).
package b2

import androidx.compose.ui.text.font.FontWeight

class x_2(@JvmField val real: FontWeight) {
    override fun equals(other: Any?): Boolean = other is x_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val e = x_2(FontWeight.Normal)
    }
}
