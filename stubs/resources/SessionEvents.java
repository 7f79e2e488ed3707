// Stand-in: the Facebook SDK's SessionEventsState (events waiting to be sent for one token/app pair) under the name the recovered code uses.
package resources;

import java.util.ArrayList;
import java.util.List;

public final class SessionEvents {
    private final List<LoggedEvent> events = new ArrayList<>();

    public synchronized void addEvent(LoggedEvent event) {
        events.add(event);
    }

    public synchronized int getCount() {
        return events.size();
    }

    /** Returns the waiting events and empties the list. */
    public synchronized List<LoggedEvent> drain() {
        List<LoggedEvent> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
