// Stand-in: Compose's FontFamily under the obfuscated name the recovered code uses (a = Default).
package b2

import androidx.compose.ui.text.font.FontFamily

class k_2(@JvmField val real: FontFamily) {
    override fun equals(other: Any?): Boolean = other is k_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val a = k_2(FontFamily.Default)
    }
}
