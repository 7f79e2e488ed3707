// Stand-in: Compose's enter and exit transitions under the obfuscated name the recovered code uses:
// b(initialOffsetY) = slideInVertically, a() = slideOutVertically by the full height.
package n

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

object s_2 {
    @JvmStatic
    fun b(initialOffsetY: Function1<Any?, *>): EnterTransition =
        slideInVertically(initialOffsetY = { (initialOffsetY.invoke(it) as Number).toInt() })

    @JvmStatic
    fun a(): ExitTransition = slideOutVertically(targetOffsetY = { it })
}
