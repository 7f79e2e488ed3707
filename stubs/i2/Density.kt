// Stand-in: Compose's Density under the name AppHelpers uses (t = Dp.toPx).
package i2

import androidx.compose.ui.unit.dp

class Density(@JvmField val real: androidx.compose.ui.unit.Density) {
    fun t(dp: Float): Float = with(real) { dp.dp.toPx() }
}
