/*
 * Session-start event of type "SESSION_START", sent under "/start" and marked persistent when
 * built, whose message is a Dispatcher of kind 8 wrapping the event itself.
 */
package app.events;

import app.sdk.events.Dispatcher;
import app.support.LogEntry;

public final class SessionStartEvent extends BaseEvent {

    @Override
    public final String getPath() {
        return "/start";
    }

    /**
     * Counts fetch attempts: GenericTask mode 0 adds one before each fetch, and SignedResponseTask
     * stops retrying once the count reaches 3.
     */
    public int retryCount = 0;

    public SessionStartEvent(long timestamp) {
        super(EVENT_TYPE, timestamp);
        persistent = true;
    }

    static final String EVENT_TYPE = "SESSION_START";

    @Override
    public final EventMessage createMessage() {
        return new Dispatcher(8, this);
    }

    public static final int flags;

    static {
        flags = 0;
        String simpleName = SessionStartEvent.class.getSimpleName();
        new LogEntry(19, simpleName);
    }
}
