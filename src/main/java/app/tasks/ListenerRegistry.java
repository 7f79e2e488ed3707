/*
 * Groups a HostManager with an optional callback, an active flag that starts false, and a
 * copy-on-write listener list whose iterators don't see later changes.
 */
package app.tasks;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class ListenerRegistry {
    public final HostManager manager;
    public Function0 callback;
    public boolean active;
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry(HostManager fm) {
        manager = fm;
        active = false;
        listeners = new CopyOnWriteArrayList<>();
    }
}
