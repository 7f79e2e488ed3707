// Stand-in: Compose's ImageVector under the obfuscated name the recovered code uses; it holds the real vector.
package e1

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

class e_2(@JvmField val real: androidx.compose.ui.graphics.vector.ImageVector) {
    companion object {
        /** A 24x24 material-style icon from SVG path data. */
        @JvmStatic
        fun icon(name: String, pathData: String): e_2 = e_2(
            androidx.compose.ui.graphics.vector.ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
                .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
                .build()
        )
    }
}
