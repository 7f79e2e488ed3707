// Stand-in: Compose's Shape under the obfuscated name the recovered code uses; the shapes the stand-ins make
// (y0.h0_2.a, v.e_2.a) are these.
package y0

import androidx.compose.ui.graphics.Shape

interface l0_2 : Shape {
    class Of(@JvmField val real: Shape) : l0_2, Shape by real {
        override fun equals(other: Any?): Boolean = other is Of && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
