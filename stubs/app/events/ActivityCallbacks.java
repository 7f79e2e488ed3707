// Stand-in: the attribution SDK's session tracker: keeps the session id, sequence and pause time
// ("singular-pref-session") and registers LifecycleHandler for the activity callbacks.
package app.events;

import android.app.Application;
import android.content.SharedPreferences;
import java.lang.reflect.Proxy;

public final class ActivityCallbacks {
    /** A pause longer than this ends the session. */
    public static final long SESSION_TIMEOUT = 60_000L;
    public final AppHost host;
    public boolean ready, inForeground, flushed;
    public long lastPauseTime, sessionId, sequence;
    /** What a resume hands on: the queue to sync (key) and the RetryTask mode (value). */
    public final Request request;

    public ActivityCallbacks(AppHost host) {
        this.host = host;
        SharedPreferences prefs = host.application.getSharedPreferences("singular-pref-session", 0);
        sessionId = prefs.getLong("id", -1L);
        lastPauseTime = prefs.getLong("lastSessionPauseTime", -1L);
        sequence = prefs.getLong("seq", 0L);
        request = new Request(host.eventQueue, 1);
        host.application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{Application.ActivityLifecycleCallbacks.class},
                new LifecycleHandler(this)));
    }

    /** The resume step: a new session (sent to /start) when none is open or the pause outlasted the timeout. */
    public void removeSent(long timestamp) {
        if (sessionId < 0 || timestamp - lastPauseTime > SESSION_TIMEOUT) {
            sessionId = timestamp;
            sequence = 0;
            host.eventQueue.add(new SessionStartEvent(timestamp));
        } else {
            sequence++;
        }
        inForeground = true;
    }

    public static final class Request {
        public final Object key;
        public final Object value;

        Request(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
