// Stand-in: Compose's TextMotion under the obfuscated name the recovered code uses (c = Static).
package h2

import androidx.compose.ui.text.style.TextMotion

class n_2(@JvmField val real: TextMotion) {
    override fun equals(other: Any?): Boolean = other is n_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val c = n_2(TextMotion.Static)
    }
}
