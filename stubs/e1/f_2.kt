// Stand-in: Compose's PathBuilder under the obfuscated name the recovered code uses (new f_2(0); field a = the nodes):
// i moveTo, g lineTo, h lineToRelative, f horizontalLineToRelative, n verticalLineToRelative, d curveTo,
// e curveToRelative, j reflectiveCurveTo, k reflectiveCurveToRelative, c close.
package e1

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class f_2(unused: Int) {
    private val real = PathBuilder()

    @JvmField
    val a: List<PathNode> = real.nodes

    fun i(x: Float, y: Float) { real.moveTo(x, y) }

    fun g(x: Float, y: Float) { real.lineTo(x, y) }

    fun h(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }

    fun f(dx: Float) { real.horizontalLineToRelative(dx) }

    fun n(dy: Float) { real.verticalLineToRelative(dy) }

    fun d(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }

    fun e(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun j(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }

    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun c() { real.close() }
}
