/*
 * Wraps a Dispatcher that persists event strings and turns its -1 failure result into an
 * IOException.
 */
package app.events;

import app.sdk.events.Dispatcher;
import logging.LogEntry;

import java.io.IOException;

public final class ElementStore {
    public Dispatcher store;
    public static final int initialCount = 0;

    static {
        String logTag = ElementStore.class.getSimpleName();
        new LogEntry(19, logTag);
    }

    /**
     * Synchronized so concurrent callers insert one at a time. The store field must be set before
     * the first call.
     */
    public synchronized void addElement(String elementStr) throws IOException {
        if (this.store.insertEvent(elementStr) == -1) {
            throw new IOException("Failed to add element = " + elementStr);
        }
    }
}
