// Stand-in: Compose's size modifiers (SizeKt) under the obfuscated name the recovered code uses: field c fillMaxSize;
// b fillMaxHeight(fraction) and l width(dp) on the empty modifier; c fillMaxSize; d fillMaxWidth(fraction);
// e fillMaxWidth; f height; g requiredHeight; j size; k size(width, height); m widthIn(min, max) with a default mask;
// n wrapContentHeight; o wrapContentSize with a default mask; p wrapContentWidth.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import f0.isDefault
import r0.l_2

object c_2 {
    @JvmField
    val c = layout.FillElement(Modifier.fillMaxSize())

    private fun Modifier?.real(): Modifier = l_2.unwrap(this)

    @JvmStatic
    fun b(fraction: Float): l_2 = l_2.of(Modifier.fillMaxHeight(fraction))

    @JvmStatic
    fun c(modifier: Modifier?): l_2 = l_2.of(modifier.real().fillMaxSize())

    @JvmStatic
    fun d(modifier: Modifier?, fraction: Float): l_2 = l_2.of(modifier.real().fillMaxWidth(fraction))

    @JvmStatic
    fun e(modifier: Modifier?): l_2 = l_2.of(modifier.real().fillMaxWidth())

    @JvmStatic
    fun f(modifier: Modifier?, height: Float): l_2 = l_2.of(modifier.real().height(height.dp))

    @JvmStatic
    fun g(modifier: Modifier?, height: Float): l_2 = l_2.of(modifier.real().requiredHeight(height.dp))

    @JvmStatic
    fun j(modifier: Modifier?, size: Float): l_2 = l_2.of(modifier.real().size(size.dp))

    @JvmStatic
    fun k(modifier: Modifier?, width: Float, height: Float): l_2 = l_2.of(modifier.real().size(width.dp, height.dp))

    @JvmStatic
    fun l(width: Float): l_2 = l_2.of(Modifier.width(width.dp))

    @JvmStatic
    fun m(modifier: Modifier?, min: Float, max: Float, defaults: Int): l_2 = l_2.of(
        modifier.real().widthIn(
            if (defaults.isDefault(0)) Dp.Unspecified else min.dp,
            if (defaults.isDefault(1)) Dp.Unspecified else max.dp
        )
    )

    @JvmStatic
    fun n(modifier: Modifier?): l_2 = l_2.of(modifier.real().wrapContentHeight())

    @JvmStatic
    fun o(modifier: Modifier?, defaults: Int): l_2 = l_2.of(modifier.real().wrapContentSize())

    @JvmStatic
    fun p(modifier: Modifier?): l_2 = l_2.of(modifier.real().wrapContentWidth())
}
