/*
 * Lazily created, process-wide holder of a Uri and an enabled flag; the flag starts as
 * Boolean.FALSE when getInstance first builds the object.
 */
package app.events;

import android.net.Uri;

import app.support.LogEntry;

public final class SharedState {

    // Singleton

    public static SharedState instance;

    public static SharedState getInstance() {
        if (instance == null) {
            SharedState tmp = new SharedState();
            // The new object is stored in instance only after enabled is set, so the first caller
            // never sees a null flag.
            tmp.enabled = Boolean.FALSE;
            instance = tmp;
        }

        return instance;
    }

    // Shared Objects

    public Uri uri;

    // Shared Flags

    public Boolean enabled;

    static {
        String simpleName = SharedState.class.getSimpleName();
        new LogEntry(19, simpleName);
    }

}
