// Stand-in: Compose's Placeable.PlacementScope under the obfuscated name the recovered code uses (static d = place).
package n1

import androidx.compose.ui.layout.Placeable

class y_2(@JvmField val real: Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun d(scope: y_2, placeable: z, x: Int, y: Int) {
            with(scope.real) { placeable.real.place(x, y) }
        }
    }
}
