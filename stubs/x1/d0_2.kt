// Stand-in: Compose's TextStyle under the obfuscated name the recovered code uses: fields a (span style, x1.x_2),
// b (paragraph style, x1.p_2) and c (platform style, x1.s_2), the constructor from those three, d the default style and
// a copy with a default mask; real is the Compose TextStyle.
package x1

import androidx.compose.ui.text.TextStyle
import f0.isDefault
import f0.textUnitOf

open class d0_2(@JvmField val a: x_2, @JvmField val b: p_2, @JvmField val c: s_2?) {
    constructor(real: TextStyle) : this(
        x_2.of(real.toSpanStyle()), p_2.of(real.toParagraphStyle()), real.platformStyle?.let { s_2(it) }
    )

    val real: TextStyle by lazy {
        TextStyle().merge(a.real).merge(b.real).let { s -> c?.let { s.copy(platformStyle = it.real) } ?: s }
    }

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
        ): d0_2 = if (defaults.isDefault(1)) style else d0_2(style.real.copy(fontSize = textUnitOf(fontSize)))
    }
}
