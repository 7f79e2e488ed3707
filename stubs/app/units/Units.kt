// Stand-in: Compose unit types under the names the recovered code uses: LayoutDirection, Density and a packed Velocity.
package app.units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias Direction = LayoutDirection
typealias DisplayDensity = Density

/** A Velocity as its packed value (x in the high word, y in the low word). */
class VelocityValue(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun subtract(first: Long, second: Long): Long = f0.pack(
            Float.fromBits((first ushr 32).toInt()) - Float.fromBits((second ushr 32).toInt()),
            Float.fromBits(first.toInt()) - Float.fromBits(second.toInt()))
    }
}
