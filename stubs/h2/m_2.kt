// Stand-in: Compose's TextIndent under the obfuscated name the recovered code uses (c = None).
package h2

import androidx.compose.ui.text.style.TextIndent

class m_2(@JvmField val real: TextIndent) {
    override fun equals(other: Any?): Boolean = other is m_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val c = m_2(TextIndent.None)
    }
}
