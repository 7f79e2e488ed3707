// Stand-in: the Facebook SDK's Logger.log (logs a formatted line when its category is switched on) under the name the recovered code uses.
package app.sdk;

import android.util.Log;
import java.util.EnumSet;
import java.util.Set;

public final class SdkLogger {
    /** Categories that are logged; developer errors are on by default. */
    public static final Set<LogCategory> enabled = EnumSet.of(LogCategory.DEVELOPER_ERRORS);

    private SdkLogger() {
    }

    public static void log(LogCategory category, String tag, String format, Object... args) {
        if (enabled.contains(category)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
