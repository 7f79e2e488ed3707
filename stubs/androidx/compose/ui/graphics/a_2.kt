// Stand-in: Compose's graphicsLayer modifier under the obfuscated name the recovered code uses: b(modifier, scaleX,
// scaleY, alpha, translationX, shape, clip, default mask), the mask counting graphicsLayer's own parameters (scaleX 0,
// scaleY 1, alpha 2, translationX 3, shape 11, clip 12).
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import f0.isDefault
import r0.l_2

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier?, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Shape?,
        clip: Boolean, defaults: Int
    ): l_2 = l_2.of(
        l_2.unwrap(modifier).graphicsLayer(
            scaleX = if (defaults.isDefault(0)) 1f else scaleX,
            scaleY = if (defaults.isDefault(1)) 1f else scaleY,
            alpha = if (defaults.isDefault(2)) 1f else alpha,
            translationX = if (defaults.isDefault(3)) 0f else translationX,
            shape = if (defaults.isDefault(11) || shape == null) RectangleShape else shape,
            clip = if (defaults.isDefault(12)) false else clip,
        )
    )
}
