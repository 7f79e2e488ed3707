// Stand-in: Compose's Arrangement.Horizontal under the obfuscated name the recovered code uses (s.h_2.a is one).
package s

import androidx.compose.foundation.layout.Arrangement

interface d_2 : Arrangement.Horizontal {
    class Of(@JvmField val real: Arrangement.Horizontal) : d_2, Arrangement.Horizontal by real {
        override fun equals(other: Any?): Boolean = other is Of && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
