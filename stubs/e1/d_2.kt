// Stand-in: Compose's ImageVector.Builder for a 24x24 material icon under the obfuscated name the recovered code uses:
// new d_2(name, autoMirror), static a(builder, path nodes, fill) = addPath, b() = build.
package e1

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class d_2(name: String, autoMirror: Boolean) {
    @JvmField
    val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun b(): e_2 = e_2(real.build())

    companion object {
        @JvmStatic
        fun a(builder: d_2, nodes: List<PathNode>, fill: y0.n0_2) {
            builder.real.addPath(nodes, fill = fill.real)
        }
    }
}
