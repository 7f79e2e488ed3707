// Stand-in: Compose's RoundRect under the obfuscated name the recovered code uses: it holds the real one; e, f, g, h
// are its corner radii (top left, top right, bottom right, bottom left) as packed CornerRadius values.
package x0

import androidx.compose.ui.geometry.RoundRect

class e_2(@JvmField val real: RoundRect) {
    @JvmField
    val e: Long = real.topLeftCornerRadius.packedValue

    @JvmField
    val f: Long = real.topRightCornerRadius.packedValue

    @JvmField
    val g: Long = real.bottomRightCornerRadius.packedValue

    @JvmField
    val h: Long = real.bottomLeftCornerRadius.packedValue
}
