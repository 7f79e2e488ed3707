// Stand-in: Compose's AnnotatedString under the obfuscated name the recovered code uses; it holds the real one.
package x1

import androidx.compose.ui.text.AnnotatedString

class e_2(@JvmField val real: AnnotatedString) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.text
}
