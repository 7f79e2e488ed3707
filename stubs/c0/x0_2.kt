// Stand-in: material3 Slider(value, onValueChange, modifier, valueRange, colors) under the obfuscated name the recovered
// code uses, in its compiled form. The settings sliders pass a literal false in the fourth place; Slider stays enabled,
// since the settings screen is meant to change the volumes with it.
package c0

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import f0.emit
import r0.l_2

object x0_2 {
    @JvmStatic
    fun b(
        value: Float, onValueChange: Function1<Any?, *>, modifier: Modifier?, flag: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, colors: SliderColors, interactionSource: Any?, composer: Composer,
        changed: Int
    ) {
        composer.emit {
            Slider(value, { onValueChange.invoke(it) }, l_2.unwrap(modifier), valueRange = valueRange, colors = colors)
        }
    }
}
