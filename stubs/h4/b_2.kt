// Stand-in: Compose pieces under the obfuscated name the recovered code uses: n = the Settings icon, p = an sp
// TextUnit (packed), r = TextUnit.isUnspecified of a packed unit.
package h4

import androidx.compose.ui.unit.sp
import f0.packedOf

object b_2 {
    @JvmStatic
    fun n(): e1.e_2 = e1.settingsIcon

    @JvmStatic
    fun p(value: Int): Long = packedOf(value.sp)

    @JvmStatic
    fun r(packed: Long): Boolean = (packed ushr 32) == 0L
}
