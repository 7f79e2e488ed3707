package game.callbacks;

import android.content.Context;

import com.lannera.luckyclash.MainActivity;

import kotlin.jvm.functions.Function0;

public final class PrefsSupplier implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public PrefsSupplier(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns the preferences file itself, and
                // any other kind returns the stored trophy count, which defaults to 0.
                return activity.getSharedPreferences("luckyclash_prefs", Context.MODE_PRIVATE);
            default:
                return Integer.valueOf(activity.readPreferences().getInt("trophies", 0));
        }
    }
}
