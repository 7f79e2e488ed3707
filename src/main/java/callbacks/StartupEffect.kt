package callbacks

import app.audio.AudioSettingsStore
import com.lannera.luckyclash.MainActivity

// The root content's LaunchedEffect(Unit) block: once the content starts, the stored audio
// settings are pushed to the game (nothing happens while its fragment is not attached yet).
class StartupEffect(val activity: MainActivity, completion: Any?, val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.syncAudioSettings(AudioSettingsStore(activity))
    }
}
