// Stand-in: Compose's TextStyle under the obfuscated name the recovered code uses. It holds a real TextStyle; d is the
// default style.
package x1

import androidx.compose.ui.text.TextStyle

open class d0_2(@JvmField val real: TextStyle) {
    override fun equals(other: Any?): Boolean = other is d0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val d = d0_2(TextStyle.Default)
    }
}
