// Stand-in: Compose's Placeable under the obfuscated name the recovered code uses (fields a = width, b = height).
package n1

import androidx.compose.ui.layout.Placeable

class z(@JvmField val real: Placeable) {
    @JvmField
    val a: Int = real.width

    @JvmField
    val b: Int = real.height
}
