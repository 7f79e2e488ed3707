// Stand-in: Compose's ParagraphStyle under the obfuscated name the recovered code uses, with its fields as the code reads
// them (a textAlign, b textDirection, c_3 lineHeight, d textIndent, e platformStyle, f lineHeightStyle, g lineBreak,
// h hyphens, i textMotion; value classes as their ints, the unit packed) and the 9-argument constructor; real is the
// Compose ParagraphStyle.
package x1

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import f0.boxOf
import f0.packedOf
import f0.textUnitOf
import f0.unboxOf

class p_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c_3: Long, @JvmField val d: h2.m_2?,
    @JvmField val e: r_2?, @JvmField val f: h2.e_2?, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: h2.n_2?
) {
    val real: ParagraphStyle
        get() = ParagraphStyle(
            boxOf(TextAlign::class.java, a), boxOf(TextDirection::class.java, b), textUnitOf(c_3), d?.real, e?.real,
            f?.real, boxOf(LineBreak::class.java, g), boxOf(Hyphens::class.java, h), i?.real
        )

    companion object {
        @JvmStatic
        fun of(s: ParagraphStyle): p_2 = p_2(
            unboxOf(s.textAlign) as Int, unboxOf(s.textDirection) as Int, packedOf(s.lineHeight),
            s.textIndent?.let { h2.m_2(it) }, s.platformStyle?.let { r_2(it) }, s.lineHeightStyle?.let { h2.e_2(it) },
            unboxOf(s.lineBreak) as Int, unboxOf(s.hyphens) as Int, s.textMotion?.let { h2.n_2(it) }
        )
    }
}
