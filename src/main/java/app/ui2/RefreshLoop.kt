/*
 * Runs an endless loop that, on each pass, builds update objects for five held states and the odds
 * map and hands each to AudioPlayer.instance.post, using the fallback action or a direct call when
 * posting throws a NullPointerException. It then asks for upgrade data and waits 450 ms. The order
 * of the steps within a pass is fixed. The loop has no exit condition, so it stops only when an
 * exception leaves it, such as cancellation at the delay.
 */
package app.ui2

import app.config.RunUpgradeDef
import app.config.RunUpgradesConfig
import app.resources.AudioPlayer
import app.effects.BattleScreen
import androidx.lifecycle.z
import actions.ActionWrapper
import f0.z0_2
import game.callbacks.ProgressCallback
import kotlinx.coroutines.delay
import p0.t_2

// Re-applies the screen state every 450 ms. Each update is posted; if posting
// throws, it goes through the fallback action or is run directly.
class RefreshLoop(
    val source: RunUpgradesConfig,
    val firstState: z0_2,
    val secondState: z0_2,
    val thirdState: z0_2,
    val fourthState: z0_2,
    val fifthState: z0_2,
    val hireOdds: t_2,
    val activeState: z0_2,
    val levels: t_2,
    val prices: t_2,
) : suspend (Any?) -> Unit {
    // The LaunchedEffect block: runs the loop in the effect's coroutine.
    override suspend fun invoke(scope: Any?) = run()

    /**
     * This never returns normally, so the suspend invoke that calls it keeps its coroutine busy
     * until that coroutine is cancelled.
     */
    suspend fun run() {
        while (true) {
            val firstAction = StateUpdateAction2(this.firstState, 6)
            try {
                // Only NullPointerException is caught here and in every block below, so any other
                // exception from post escapes and ends the loop.
                AudioPlayer.instance.post(z(25, firstAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionWrapper(10, firstAction)) else firstAction.invoke(emptyList<Any?>())
            }
            val secondAction = StateUpdateAction2(this.secondState, 7)
            try {
                AudioPlayer.instance.post(z(17, secondAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionWrapper(2, secondAction)) else secondAction.invoke(emptyList<Any?>())
            }
            val colorAction1 = ColorStateUpdater(this.thirdState, 0)
            try {
                AudioPlayer.instance.post(z(24, colorAction1))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                // Each direct call uses its own fixed value: colorAction1 gets 0, 0, 0, 0.5 and
                // colorAction2 gets 1, 1, 1, 1.
                if (fb != null) fb.invoke(ActionWrapper(9, colorAction1)) else colorAction1.update(0f, 0f, 0f, 0.5f)
            }
            val colorAction2 = ColorStateUpdater(this.fourthState, 1)
            try {
                AudioPlayer.instance.post(z(19, colorAction2))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionWrapper(4, colorAction2)) else colorAction2.update(1f, 1f, 1f, 1f)
            }
            val thirdAction = StateUpdateAction2(this.fifthState, 8)
            try {
                AudioPlayer.instance.post(z(18, thirdAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                // Unlike the list and map actions, this direct path applies the float 80.0f.
                if (fb != null) fb.invoke(ActionWrapper(3, thirdAction)) else thirdAction.invoke(80.0f)
            }
            val oddsAction = ProgressCallback(3, hireOdds)
            try {
                AudioPlayer.instance.post(z(21, oddsAction))
            } catch (e: NullPointerException) {
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(ActionWrapper(6, oddsAction)) else oddsAction.invoke(emptyMap<Any?, Any?>())
            }
            // Upgrade entries are posted only while activeState holds a non-null value. Each
            // upgrade's level and next price are asked for, both kept under its id.
            if (activeState.value != null) {
                // collectUpgrades is called again on every pass rather than once before the loop.
                val iterator = source.collectUpgrades().iterator()
                while (iterator.hasNext()) {
                    // If an element is not a RunUpgradeDef, this cast throws ClassCastException,
                    // which ends the loop.
                    val def = iterator.next() as RunUpgradeDef
                    // The third MapEntryPutter argument tells the two requests apart: 0 for levels
                    // and 1 for prices.
                    BattleScreen.requestUpgradeLevel(def.id, MapEntryPutter(levels, def, 0))
                    BattleScreen.requestUpgradeCost(def.id, MapEntryPutter(prices, def, 1))
                }
            }
            // Cancelling the coroutine while it waits here throws CancellationException, which
            // stops the loop.
            delay(450L)
        }
    }
}
