// Stand-in: Compose's padding and offset modifiers under the obfuscated name the recovered code uses: a offset(x, y);
// b offset(y); c padding(all); d padding(horizontal, vertical); e the same with a default mask;
// f padding(start, top, end, bottom); g the same with a default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import f0.isDefault
import r0.l_2

object b_2 {
    private fun Modifier?.real(): Modifier = l_2.unwrap(this)

    private fun Int.or(index: Int, value: Float): Float = if (isDefault(index)) 0f else value

    @JvmStatic
    fun a(modifier: Modifier?, x: Float, y: Float): l_2 = l_2.of(modifier.real().offset(x.dp, y.dp))

    @JvmStatic
    fun b(modifier: Modifier?, y: Float): l_2 = l_2.of(modifier.real().offset(y = y.dp))

    @JvmStatic
    fun c(modifier: Modifier?, all: Float): l_2 = l_2.of(modifier.real().padding(all.dp))

    @JvmStatic
    fun d(modifier: Modifier?, horizontal: Float, vertical: Float): l_2 =
        l_2.of(modifier.real().padding(horizontal.dp, vertical.dp))

    @JvmStatic
    fun e(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): l_2 =
        d(modifier, defaults.or(0, horizontal), defaults.or(1, vertical))

    @JvmStatic
    fun f(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): l_2 =
        l_2.of(modifier.real().padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    fun g(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): l_2 =
        f(modifier, defaults.or(0, start), defaults.or(1, top), defaults.or(2, end), defaults.or(3, bottom))
}
