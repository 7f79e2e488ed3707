// Stand-in: Compose's TextGeometricTransform under the obfuscated name the recovered code uses (c = None).
package h2

import androidx.compose.ui.text.style.TextGeometricTransform

class l_2(@JvmField val real: TextGeometricTransform) {
    override fun equals(other: Any?): Boolean = other is l_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val c = l_2(TextGeometricTransform())
    }
}
