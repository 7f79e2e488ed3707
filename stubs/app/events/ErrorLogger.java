// Stand-in: the attribution SDK's error reporter (here: logs the throwable) under the name the recovered code uses.
package app.events;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Log.e("AttributionSdk", "internal error", error);
    }
}
