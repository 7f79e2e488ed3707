package battleui

import app.config.BattleSummaryStats
import app.config.BoundArgCallback
import app.effects.BattleScreen
import app.resources.AudioPlayer
import app.ui2.StateUpdateAction2
import androidx.lifecycle.z
import f0.z0_2
import game.callbacks.ActionCallback
import game.callbacks.DispatchCallback
import kotlinx.coroutines.delay
import p0.q_2

// Polls the battle for the HUD every 100 ms: its status and summary, the hire trails (drawn with
// the rarity colours into effectsList) and the hire button's cost and enabled state. Each read is
// posted to the game thread; if posting throws, the fallback action or the state's default answers.
class BattleLoopEffect(
    val statusState: z0_2,
    val statsState: z0_2,
    val costState: z0_2,
    val enabledState: z0_2,
    val effectsList: q_2,
    val rarityColors: Map<*, *>,
) : suspend (Any?) -> Unit {
    // The LaunchedEffect block: runs the loop in the effect's coroutine.
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        while (true) {
            val statusAction = StateUpdateAction2(this.statusState, 2)
            try {
                AudioPlayer.instance.post(z(22, statusAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionCallback(statusAction, 6, null)) else statusAction.invoke(null)
            }
            val statsAction = StateUpdateAction2(this.statsState, 3)
            try {
                AudioPlayer.instance.post(z(23, statsAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(BoundArgCallback(statsAction, BattleSummaryStats(), 1)) else statsAction.invoke(BattleSummaryStats())
            }
            val trailsAction = DispatchCallback(this.effectsList, 2, this.rarityColors)
            try {
                AudioPlayer.instance.post(z(20, trailsAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionCallback(trailsAction, 7, emptyList<Any>())) else trailsAction.invoke(emptyList<Any>())
            }
            val costAction = StateUpdateAction2(this.costState, 4)
            BattleScreen.requestHireCost { costAction.invoke(it) }
            val enabledAction = StateUpdateAction2(this.enabledState, 5)
            BattleScreen.requestCanHire { enabledAction.invoke(it) }
            delay(100L)
        }
    }
}
