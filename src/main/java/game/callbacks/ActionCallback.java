/*
 * Bundles many small no-argument actions into one Function0. invoke switches on kind and casts
 * first and second to the types that kind expects, so a pair built for another kind fails with
 * ClassCastException. Most kinds forward second to a state updater or to another callback. Kind 0
 * posts work to the main thread, kind 1 records terms acceptance, and the default kind plays a
 * sound, throttles the vibration action through a timestamp shared on BattleScreen, and then
 * always runs its completion action.
 */
package game.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.audio.AudioSettingsStore;

import com.lannera.luckyclash.MainActivity;

import app.config.AudioManager2;
import app.config.GameStatus;

import app.effects.BattleScreen;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.resources.AudioPlayer;
import app.resources.SoundRequest;

import app.tasks.TaskRunnable;

import app.ui2.ColorStateUpdater;
import app.ui2.StateUpdateAction2;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) first;
                AudioSettingsStore prefs = (AudioSettingsStore) second;
                // The TaskRunnable runs later on the main looper's thread, and invoke returns
                // before it runs.
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(activity, 14, prefs));
                return unit;
            case 1:
                MainActivity termsActivity = (MainActivity) first;
                z0_2 agreed = (z0_2) second;
                // The flag is written before the value is set, because apply updates the in-memory
                // preferences at once, so anything reacting to the new value already reads
                // terms_accepted as true.
                termsActivity.readPreferences().edit().putBoolean("terms_accepted", true).apply();
                agreed.setValue(Boolean.TRUE);
                return unit;
            case 2:
                StateUpdateAction2 updater = (StateUpdateAction2) first;
                Function0 action = (Function0) second;
                // action runs first, and its return value, whatever its type, becomes the
                // updater's argument.
                updater.invoke(action.invoke());
                return unit;
            case 3:
                ColorStateUpdater updater2 = (ColorStateUpdater) first;
                float[] rgba = (float[]) second;
                // rgba must hold at least four floats; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                updater2.update(rgba[0], rgba[1], rgba[2], rgba[3]);
                return unit;
            case 4:
                StateUpdateAction2 updater3 = (StateUpdateAction2) first;
                updater3.invoke(second);
                return unit;
            case 5:
                StateUpdateAction2 updater4 = (StateUpdateAction2) first;
                updater4.invoke(second);
                return unit;
            case 6:
                StateUpdateAction2 updater5 = (StateUpdateAction2) first;
                GameStatus status = (GameStatus) second;
                updater5.invoke(status);
                return unit;
            case 7:
                DispatchCallback dispatch = (DispatchCallback) first;
                dispatch.invoke(second);
                return unit;
            case 8:
                ProgressCallback progress = (ProgressCallback) first;
                progress.invoke(second);
                return unit;
            case 9:
                ColorStateUpdater updater6 = (ColorStateUpdater) first;
                float[] rgba2 = (float[]) second;
                updater6.update(rgba2[0], rgba2[1], rgba2[2], rgba2[3]);
                return unit;
            default:
                String id = (String) first;
                Function0 onDone = (Function0) second;
                // A null id skips both the sound and the vibration check, but onDone still runs.
                if (id != null) {
                    SoundRequest request = new SoundRequest(id, 2);
                    try {
                        AudioPlayer.instance.play(request);
                    } catch (NullPointerException e) {
                        AudioManager2.playSound(id);
                    }
                    // Run the follow-up at most once every 80 ms
                    long now = SystemClock.uptimeMillis();
                    // The timestamp is shared by every instance and is stamped even when
                    // vibrateAction is null: with the last stamp at 1000, a call at 1050 skips,
                    // and a call at 1080 runs and stamps 1080.
                    if (now - BattleScreen.lastVibrationTime >= 80) {
                        BattleScreen.lastVibrationTime = now;
                        ActionCallback vibrateAction = BattleScreen.vibrateAction;
                        if (vibrateAction != null) {
                            vibrateAction.invoke();
                        }
                    }
                }
                onDone.invoke();
                return unit;
        }
    }
}
