// Stand-in: material3 Text under the obfuscated name the recovered code uses. b is Text(String) in its compiled form:
// the 13 parameters the code passes, then composer, two changed words and the default mask, whose bits count the
// original 17 parameters (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
// textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style).
package c0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import f0.colorOf
import f0.emit
import f0.overflowOf
import f0.textUnitOf
import f0.isDefault

object j1_2 {
    /**
     * Text(AnnotatedString) in its compiled form: text, modifier, color, fontSize, letterSpacing, lineHeight, overflow,
     * softWrap, maxLines, minLines, inlineContent, onTextLayout, style, then composer and changed. Zeros stand for the
     * defaults (a maxLines of 0 is no valid value).
     */
    @JvmStatic
    fun c(
        text: x1.e_2, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: x1.d0_2?, composer: Composer, changed: Int
    ) {
        composer.emit {
            Text(
                text = text.real,
                modifier = r0.l_2.unwrap(modifier),
                color = if (color == 0L) Color.Unspecified else colorOf(color),
                fontSize = if (fontSize == 0L) TextUnit.Unspecified else textUnitOf(fontSize),
                letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else textUnitOf(letterSpacing),
                lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = overflowOf(overflow),
                softWrap = softWrap || maxLines == 0,
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines == 0) 1 else minLines,
                style = style?.real ?: LocalTextStyle.current,
            )
        }
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long,
        textDecoration: h2.g?, textAlign: h2.f_2?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: x1.d0_2?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        composer.emit {
            Text(
                text = text,
                modifier = if (defaults.isDefault(1)) Modifier else r0.l_2.unwrap(modifier),
                color = if (defaults.isDefault(2)) Color.Unspecified else colorOf(color),
                fontSize = if (defaults.isDefault(3)) TextUnit.Unspecified else textUnitOf(fontSize),
                letterSpacing = if (defaults.isDefault(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
                textDecoration = if (defaults.isDefault(8)) null else textDecoration?.real,
                textAlign = if (defaults.isDefault(9)) null else textAlign?.real,
                lineHeight = if (defaults.isDefault(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
                overflow = if (defaults.isDefault(11)) overflowOf(0) else overflowOf(overflow),
                softWrap = if (defaults.isDefault(12)) true else softWrap,
                maxLines = if (defaults.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (defaults.isDefault(14)) 1 else minLines,
                style = if (defaults.isDefault(16) || style == null) LocalTextStyle.current else style.real,
            )
        }
    }
}
