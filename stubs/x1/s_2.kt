// Stand-in: Compose's PlatformTextStyle under the obfuscated name the recovered code uses (new s_2(paragraphStyle)).
package x1

import androidx.compose.ui.text.PlatformTextStyle

class s_2(paragraphStyle: r_2) {
    @JvmField
    val real = PlatformTextStyle(null, paragraphStyle.real)
}
