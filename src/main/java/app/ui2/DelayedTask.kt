package app.ui2

import app.resources.AudioPlayer
import app.effects.BattleScreen
import androidx.lifecycle.z
import actions.ActionWrapper
import f0.z0_2
import game.callbacks.ActionCallback
import kotlinx.coroutines.delay

// Runs both state updates once a second.
class DelayedTask(
    val count: Int,
    val firstState: z0_2,
    val secondState: z0_2,
) : suspend (Any?) -> Unit {
    // The LaunchedEffect block: runs the loop in the effect's coroutine.
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        // remaining is never changed, so every setter is built with count twice.
        val remaining = this.count
        while (true) {
            val conditionalSetter = ConditionalValueSetter(this.count, remaining, this.firstState)
            try {
                AudioPlayer.instance.post(z(16, conditionalSetter))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionWrapper(1, conditionalSetter)) else conditionalSetter.invoke(0)
            }
            val resetAction = StateUpdateAction2(this.secondState, 9)
            val trophyReader = BattleScreen.trophyReader
            // With no trophyReader the fallback is skipped and 0 is applied directly.
            if (trophyReader != null) {
                val fb = BattleScreen.fallbackAction
                // If no fallback is set, the value read from trophyReader is applied at once.
                if (fb != null) fb.invoke(ActionCallback(resetAction, 2, trophyReader)) else resetAction.invoke(trophyReader.invoke())
            } else {
                resetAction.invoke(0)
            }
            delay(1000L)
        }
    }
}
