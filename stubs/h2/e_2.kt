// Stand-in: Compose's LineHeightStyle under the obfuscated name the recovered code uses.
package h2

import androidx.compose.ui.text.style.LineHeightStyle

class e_2(@JvmField val real: LineHeightStyle) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
