// Stand-in: Play services' local AppSet client's daily task (kind 14, target a MultiHolder kind 0): an id unused for
// 390 days is removed with its times.
package c;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import appset.MultiHolder;

public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SharedPreferences prefs = MultiHolder.getAppSetPreferences((Context) ((MultiHolder) target).first);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() > lastUsed + 33696000000L
                && !prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time")
                        .remove("app_set_id_creation_time").commit()) {
            Log.e("AppSet", "Failed to clear app set ID generated for App");
        }
    }
}
