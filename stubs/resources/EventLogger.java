// Stand-in: the Facebook SDK's AppEventsLoggerImpl (log an event into the app-events queue) under the name the recovered code uses.
package resources;

import android.content.Context;
import android.os.Bundle;

public final class EventLogger {
    public static final String TAG = "EventLogger";

    private final TokenAppPair pair;

    public EventLogger(Context context, String applicationId) {
        pair = EventQueue.currentPair(applicationId);
    }

    public void logEvent(Bundle parameters, String name) {
        EventQueue.add(pair, new LoggedEvent(name, parameters));
    }

    /** Events the SDK logs by itself go into the same queue. */
    public void logInternalEvent(Bundle parameters, String name) {
        EventQueue.add(pair, new LoggedEvent(name, parameters));
    }
}
