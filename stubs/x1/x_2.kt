// Stand-in: Compose's SpanStyle under the obfuscated name the recovered code uses, with its fields as the code reads them
// (a foreground, b fontSize, c_3 fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g fontFeatureSettings,
// h letterSpacing, i baselineShift, j textGeometricTransform, k localeList, l background, m textDecoration, n shadow,
// o drawStyle; units and colours packed) and the 15-argument constructor; real is the Compose SpanStyle.
package x1

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.style.BaselineShift
import f0.boxOf
import f0.colorOf
import f0.packedOf
import f0.textUnitOf
import f0.unboxOf

class x_2(
    @JvmField val a: h2.k_2, @JvmField val b: Long, @JvmField val c_3: b2.x_2?, @JvmField val d: b2.t_2?,
    @JvmField val e: b2.u_2?, @JvmField val f: b2.k_2?, @JvmField val g: String?, @JvmField val h: Long,
    @JvmField val i: h2.a_2?, @JvmField val j: h2.l_2?, @JvmField val k: d2.b_2?, @JvmField val l: Long,
    @JvmField val m: h2.g?, @JvmField val n: y0.k0_2?, @JvmField val o: a1.e_2?
) {
    val real: SpanStyle
        get() {
            val fontStyle = d?.let { boxOf(FontStyle::class.java, it.a) }
            val fontSynthesis = e?.let { boxOf(FontSynthesis::class.java, it.a) }
            val baselineShift = i?.let { boxOf(BaselineShift::class.java, it.a) }
            val brush = a.brush
            return if (brush != null) {
                SpanStyle(
                    brush, a.alpha, textUnitOf(b), c_3?.real, fontStyle, fontSynthesis, f?.real, g, textUnitOf(h),
                    baselineShift, j?.real, k?.real, colorOf(l), m?.real, n?.real, null, o?.real
                )
            } else {
                SpanStyle(
                    a.color, textUnitOf(b), c_3?.real, fontStyle, fontSynthesis, f?.real, g, textUnitOf(h),
                    baselineShift, j?.real, k?.real, colorOf(l), m?.real, n?.real, null, o?.real
                )
            }
        }

    companion object {
        @JvmStatic
        fun of(s: SpanStyle): x_2 = x_2(
            h2.k_2(s.color, s.brush, s.alpha), packedOf(s.fontSize), s.fontWeight?.let { b2.x_2(it) },
            s.fontStyle?.let { b2.t_2(unboxOf(it) as Int) }, s.fontSynthesis?.let { b2.u_2(unboxOf(it) as Int) },
            s.fontFamily?.let { b2.k_2(it) }, s.fontFeatureSettings, packedOf(s.letterSpacing),
            s.baselineShift?.let { h2.a_2(unboxOf(it) as Float) }, s.textGeometricTransform?.let { h2.l_2(it) },
            s.localeList?.let { d2.b_2(it) }, s.background.value.toLong(), s.textDecoration?.let { h2.g(it) },
            s.shadow?.let { y0.k0_2(it) }, s.drawStyle?.let { a1.e_2(it) }
        )
    }
}
