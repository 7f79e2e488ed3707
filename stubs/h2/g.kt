// Stand-in: Compose's TextDecoration under the obfuscated name the recovered code uses (b = None, c_3 = Underline).
package h2

import androidx.compose.ui.text.style.TextDecoration

class g(@JvmField val real: TextDecoration) {
    override fun equals(other: Any?): Boolean = other is g && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val b = g(TextDecoration.None)

        @JvmField
        val c_3 = g(TextDecoration.Underline)
    }
}
