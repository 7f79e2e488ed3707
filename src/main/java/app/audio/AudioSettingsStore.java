/*
 * Opens the private audio_settings preferences file, which AndroidGameFragment also reads its
 * music and sound settings from, and keeps the handle in a final field.
 */
package app.audio;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AudioSettingsStore {

    public final SharedPreferences preferences;

    public AudioSettingsStore(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("audio_settings", Context.MODE_PRIVATE);

        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");

        this.preferences = preferences;
    }
}
