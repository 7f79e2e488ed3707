// Stand-in: Compose pieces under the obfuscated name the recovered code uses: n = the trophy icon, v = rememberScrollState
// (explicit-composer and @Composable forms), A = verticalScroll, p = horizontalScroll, r = lazy(NONE).
package c4

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import f0.produce
import r0.l_2

object e_2 {
    /** lazy(NONE) */
    @JvmStatic
    fun r(initializer: () -> Any?): Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun n(): e1.e_2 = e1.trophyIcon

    @JvmStatic
    fun v(composer: Composer): ScrollState = composer.produce { rememberScrollState() }

    @Composable
    @JvmStatic
    fun v(): ScrollState = rememberScrollState()

    @JvmStatic
    fun A(modifier: Modifier?, state: ScrollState): l_2 = l_2.of(l_2.unwrap(modifier).verticalScroll(state))

    @JvmStatic
    fun p(modifier: Modifier?, state: ScrollState): l_2 = l_2.of(l_2.unwrap(modifier).horizontalScroll(state))
}
