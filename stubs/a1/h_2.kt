// Stand-in: Compose's Fill draw style under the obfuscated name the recovered code uses (h_2.b).
package a1

import androidx.compose.ui.graphics.drawscope.Fill

object h_2 {
    @JvmField
    val b = e_2(Fill)
}
