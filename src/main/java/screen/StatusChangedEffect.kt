package screen

import app.config.GameState
import app.config.GameStatus
import app.effects.BattleScreen
import app.resources.AudioPlayer

// Runs once each time the battle ends (keyed on status, WON or LOST): the game hands out the
// trophies the battle earned, and the main thread adds them to the stored count through
// BattleScreen.addTrophiesAction.
class StatusChangedEffect(
    val status: GameStatus,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            AudioPlayer.instance.post {
                val trophies = (BattleScreen.cachedModel?.state as GameState?)?.claimTrophies() ?: 0
                val award = { BattleScreen.addTrophiesAction?.invoke(trophies); Unit }
                val fb = BattleScreen.fallbackAction
                if (fb != null) fb.invoke(award) else award()
            }
        } catch (e: NullPointerException) {
            // Without the game there are no trophies to hand out.
        }
    }
}
