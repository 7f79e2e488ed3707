// Stand-in: the attribution SDK's utility class (empty-string checks, error logging) under the name the recovered code uses.
package app.events;

import android.util.Log;

public final class Logger {
    public static int level;
    /** The SDK's clock; wall time unless a test sets another. */
    public static Clock clock = System::currentTimeMillis;
    /** The App Set id's age and scope, sent once with the next request. */
    public static double asidTimeInterval;
    public static int asidScope;

    public interface Clock {
        long now();
    }

    private Logger() {
    }

    /** Null, empty or only blanks. */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A request parameter value that is not sent. */
    public static boolean isInvalid(String value) {
        return isEmpty(value);
    }

    public static void logError(Throwable error) {
        Log.e("AttributionSdk", "error", error);
    }
}
