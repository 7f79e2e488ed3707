// Stand-in: Compose's spaced arrangement (Arrangement.HorizontalOrVertical) under the obfuscated name the recovered
// code uses; s.h_2.h and s.h_2.i give these.
package s

import androidx.compose.foundation.layout.Arrangement

interface c_2 : Arrangement.HorizontalOrVertical {
    class Of(@JvmField val real: Arrangement.HorizontalOrVertical) : c_2, Arrangement.HorizontalOrVertical by real {
        override fun equals(other: Any?): Boolean = other is Of && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
