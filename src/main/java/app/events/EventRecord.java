/*
 * Event of type "EVENT" with a timestamp, sent under "/event", whose message is a LogEntry built
 * with code 16; loading the class also creates a LogEntry with code 19 and its simple name.
 */
package app.events;

import app.support.LogEntry;

public final class EventRecord extends BaseEvent {

    @Override
    public final String getPath() {
        return "/event";
    }

    public EventRecord(long timestamp) {
        super(EventRecord.EVENT_TYPE, timestamp);
    }

    static final String EVENT_TYPE = "EVENT";

    @Override
    public final EventMessage createMessage() {
        return new LogEntry(16);
    }

    public static final int flags;

    static {
        flags = 0;
        String simpleName = EventRecord.class.getSimpleName();
        new LogEntry(19, simpleName);
    }
}
