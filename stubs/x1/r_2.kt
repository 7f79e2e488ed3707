// Stand-in: Compose's PlatformParagraphStyle under the obfuscated name the recovered code uses.
package x1

import androidx.compose.ui.text.PlatformParagraphStyle

class r_2(@JvmField val real: PlatformParagraphStyle) {
    constructor() : this(PlatformParagraphStyle())

    override fun equals(other: Any?): Boolean = other is r_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()
}
