// Stand-in: Compose's LayoutCoordinates under the obfuscated name the recovered code uses: G(offset) = localToRoot
// (packed offsets), F() = size (packed IntSize).
package n1

import androidx.compose.ui.layout.LayoutCoordinates
import f0.offsetOf

class l_2(@JvmField val real: LayoutCoordinates) {
    fun G(offset: Long): Long {
        val p = real.localToRoot(offsetOf(offset))
        return f0.pack(p.x, p.y)
    }

    fun F(): Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
}
