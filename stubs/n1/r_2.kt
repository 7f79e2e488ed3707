// Stand-in: Compose's MeasurePolicy under the obfuscated name the recovered code uses. The other names of a measure
// policy in the code (s.r_2 column, s.b0_2 row, layout.LayoutPolicy, layout.RowPolicy) are sub-interfaces; Of holds a
// real policy and is all of them.
package n1

import androidx.compose.ui.layout.MeasurePolicy

interface r_2 : MeasurePolicy {
    open class Of(@JvmField val real: MeasurePolicy) : s.r_2, s.b0_2, layout.LayoutPolicy, layout.RowPolicy,
        MeasurePolicy by real {
        override fun equals(other: Any?): Boolean = other is Of && other.real == real

        override fun hashCode(): Int = real.hashCode()
    }
}
