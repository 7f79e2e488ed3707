// Stand-in: Compose's Shadow under the obfuscated name the recovered code uses (d = None).
package y0

import androidx.compose.ui.graphics.Shadow

class k0_2(@JvmField val real: Shadow) {
    override fun equals(other: Any?): Boolean = other is k0_2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    companion object {
        @JvmField
        val d = k0_2(Shadow.None)
    }
}
