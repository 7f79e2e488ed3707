// Stand-in: Compose's CanvasDrawScope under the obfuscated name the recovered code uses; static Z = drawImage(image,
// srcSize, dstSize, alpha, colorFilter) with a default mask.
package app.sdk.events

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class f_2(real: DrawScope) : c_2(real) {
    companion object {
        @JvmStatic
        fun Z(scope: p1.b0_2, image: y0.g, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: y0.m_2?, defaults: Int) {
            scope.a.real.drawImage(
                image.image, IntOffset.Zero, intSize(srcSize), IntOffset.Zero, intSize(dstSize), alpha,
                colorFilter = colorFilter?.real
            )
        }

        private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())
    }
}
