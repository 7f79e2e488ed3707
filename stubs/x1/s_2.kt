// Stand-in: Compose's PlatformTextStyle under the obfuscated name the recovered code uses (new s_2(paragraphStyle)).
package x1

import androidx.compose.ui.text.PlatformTextStyle

class s_2(@JvmField val real: PlatformTextStyle) {
    constructor(paragraphStyle: r_2) : this(PlatformTextStyle(null, paragraphStyle.real))

    override fun equals(other: Any?): Boolean = other is s_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
