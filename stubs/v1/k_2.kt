// Stand-in: Compose's PointerInputChange under the obfuscated name the recovered code uses: it holds the real change;
// e() gives its position, whose a() is the packed Offset.
package v1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class k_2(@JvmField val real: PointerInputChange) {
    fun e(): Position = Position(real.position)

    class Position(private val offset: Offset) {
        fun a(): Long = f0.pack(offset.x, offset.y)
    }
}
