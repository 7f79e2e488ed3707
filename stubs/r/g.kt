// Stand-in: the effect collectIsPressedAsState launches, under the obfuscated name the recovered code uses (a suspend
// lambda in its compiled form, given to LaunchedEffect): it follows the source's press interactions and keeps the
// state true while a press is held.
package r

import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g(source: k_2, state: f0.z0_2, completion: Continuation<*>?, arity: Int) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val presses = ArrayList<PressInteraction.Press>()
        source.real.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            state.setValue(presses.isNotEmpty())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
