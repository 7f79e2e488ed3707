/*
 * Holds a zero flags constant, and loading the class creates a LogEntry with code 19 and the
 * class's simple name.
 */
package app.events;

import app.support.LogEntry;

public final class Defaults {

    public static final int flags;

    static {
        flags = 0;
        String simpleName = Defaults.class.getSimpleName();
        new LogEntry(19, simpleName);
    }
}
