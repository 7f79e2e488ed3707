// Stand-in: Compose's DrawTransform under the obfuscated name the recovered code uses (r = inset).
package app.sdk.events

import androidx.compose.ui.graphics.drawscope.DrawTransform

class d_2(@JvmField val real: DrawTransform) {
    fun r(left: Float, top: Float, right: Float, bottom: Float) {
        real.inset(left, top, right, bottom)
    }
}
