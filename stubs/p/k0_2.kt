// Stand-in: the measure policy of Compose's Image (a leaf that takes its minimum constraints) under the obfuscated name
// the recovered code uses (k0_2.a).
package p

import androidx.compose.ui.layout.MeasurePolicy

object k0_2 {
    @JvmField
    val a = n1.r_2.Of(MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} })
}
