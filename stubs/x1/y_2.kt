// Stand-in: Compose's SpanStyle defaults under the obfuscated name the recovered code uses: a font size 14 sp,
// b letter spacing 0 sp, c background transparent, d foreground black.
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import f0.packedOf

object y_2 {
    @JvmField
    val a: Long = packedOf(14.sp)

    @JvmField
    val b: Long = packedOf(0.sp)

    @JvmField
    val c: Long = Color.Transparent.value.toLong()

    @JvmField
    val d = h2.k_2(Color.Black, null, 1f)
}
