// Stand-in: Compose's AnimatedVisibility(visible, modifier, enter, exit, label, content) under the obfuscated name the
// recovered code uses, in its compiled form (composer, changed).
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import f0.Calls
import f0.emit
import r0.l_2

object a_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?,
        content: Any, composer: Composer, changed: Int
    ) {
        composer.emit {
            AnimatedVisibility(visible, l_2.unwrap(modifier), enter, exit, label ?: "AnimatedVisibility") {
                Calls.invoke3(content, this, currentComposer, 0)
            }
        }
    }
}
