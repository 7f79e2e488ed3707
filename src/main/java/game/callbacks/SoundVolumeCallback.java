/*
 * Handles a volume change: kind 0 updates the sound settings and any other kind the music
 * settings. Each sets two held values and persists the volume and an enabled flag, then passes
 * prefs to activity.syncAudioSettings.
 */
package game.callbacks;

import app.audio.AudioSettingsStore;

import com.lannera.luckyclash.MainActivity;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.resources.GameUtils;

public final class SoundVolumeCallback implements Function1 {
    public final int kind;
    public final AudioSettingsStore prefs;
    public final MainActivity activity;
    public final z0_2 volumeState;
    public final z0_2 enabledState;

    public SoundVolumeCallback(AudioSettingsStore audioSettingsStore, MainActivity mainActivity, z0_2 volume, z0_2 enabled, int kind) {
        this.kind = kind;
        this.prefs = audioSettingsStore;
        this.activity = mainActivity;
        this.volumeState = volume;
        this.enabledState = enabled;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = true;
        // The cast and the later unboxing throw on a non-Float or null arg.
        Float volume = (Float) arg;
        switch (kind) {
            case 0:
                float soundVolume = volume;
                volumeState.setValue(volume);
                // Exactly 0 counts as disabled. volumeState gets the raw value while the stored
                // volume is clamped to 0..1, so 1.3 is held as 1.3 but saved as 1.0, and -0.2
                // saves 0 with the enabled flag false.
                enabledState.setValue(Boolean.valueOf(soundVolume > 0.0f));
                prefs.preferences.edit().putFloat("sound_volume", GameUtils.coerceInFloat(soundVolume, 0.0f, 1.0f)).apply();
                if (!(soundVolume > 0.0f)) {
                    enabled = false;
                }
                prefs.preferences.edit().putBoolean("sound_enabled", enabled).apply();
                activity.syncAudioSettings(prefs);
                return unit;
            default:
                float musicVolume = volume;
                volumeState.setValue(volume);
                enabledState.setValue(Boolean.valueOf(musicVolume > 0.0f));
                prefs.preferences.edit().putFloat("music_volume", GameUtils.coerceInFloat(musicVolume, 0.0f, 1.0f)).apply();
                if (!(musicVolume > 0.0f)) {
                    enabled = false;
                }
                prefs.preferences.edit().putBoolean("music_enabled", enabled).apply();
                activity.syncAudioSettings(prefs);
                return unit;
        }
    }
}
