// Stand-in: Compose's TextForegroundStyle.Unspecified under the obfuscated name the recovered code uses (i_2.a).
package h2

import androidx.compose.ui.graphics.Color

object i_2 {
    @JvmField
    val a = k_2(Color.Unspecified, null, Float.NaN)
}
