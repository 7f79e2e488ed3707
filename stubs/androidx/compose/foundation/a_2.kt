// Stand-in: Compose's background and clickable modifiers under the obfuscated name the recovered code uses:
// a background(color, shape); b background(color); d clickable(interactionSource, indication = null, enabled, onClick)
// with a default mask; e clickable(onClick) on the empty modifier.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import f0.colorOf
import f0.isDefault
import r0.l_2

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier?, color: Long, shape: Shape): l_2 =
        l_2.of(l_2.unwrap(modifier).background(colorOf(color), shape))

    @JvmStatic
    fun b(modifier: Modifier?, color: Long): l_2 = l_2.of(l_2.unwrap(modifier).background(colorOf(color)))

    @JvmStatic
    fun d(modifier: Modifier?, interactionSource: r.k_2?, enabled: Boolean, onClick: Function0<*>, defaults: Int): l_2 =
        l_2.of(
            l_2.unwrap(modifier).clickable(
                interactionSource = interactionSource?.real,
                indication = null,
                enabled = if (defaults.isDefault(2)) true else enabled,
                onClick = { onClick.invoke() }
            )
        )

    @JvmStatic
    fun e(onClick: Function0<*>): l_2 = l_2.of(Modifier.clickable { onClick.invoke() })

}
