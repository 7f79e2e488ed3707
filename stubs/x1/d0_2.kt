// Stand-in: Compose's TextStyle under the obfuscated name the recovered code uses. It holds a real TextStyle; d is the
// default style, a is copy with a default mask.
package x1

import androidx.compose.ui.text.TextStyle
import f0.isDefault
import f0.textUnitOf

open class d0_2(@JvmField val real: TextStyle) {
    override fun equals(other: Any?): Boolean = other is d0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val d = d0_2(TextStyle.Default)

        /** copy(...) with a default mask; the code sets only the font size (bit 1). */
        @JvmStatic
        fun a(
            style: d0_2, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, background: Long,
            decoration: Any?, defaults: Int
        ): d0_2 = d0_2(if (defaults.isDefault(1)) style.real else style.real.copy(fontSize = textUnitOf(fontSize)))
    }
}
