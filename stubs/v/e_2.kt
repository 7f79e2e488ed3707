// Stand-in: Compose's RoundedCornerShape(dp) under the obfuscated name the recovered code uses.
package v

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(radius: Float): y0.l0_2 = y0.l0_2.Of(RoundedCornerShape(radius.dp))
}
