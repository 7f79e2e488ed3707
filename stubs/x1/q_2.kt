// Stand-in: Compose's ParagraphStyle defaults under the obfuscated name the recovered code uses: a line height
// (unspecified), b line break (Simple).
package x1

import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.TextUnit
import f0.packedOf
import f0.unboxOf

object q_2 {
    @JvmField
    val a: Long = packedOf(TextUnit.Unspecified)

    @JvmField
    val b: Int = unboxOf(LineBreak.Simple) as Int
}
