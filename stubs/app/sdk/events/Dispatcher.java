// Stand-in: the Facebook SDK's AppEventCollection (waiting events per token/app pair) under the name the recovered code uses.
package app.sdk.events;

import java.util.HashMap;
import java.util.Map;
import resources.SessionEvents;
import resources.TokenAppPair;

public final class Dispatcher {
    private final HashMap<TokenAppPair, SessionEvents> sessions = new HashMap<>();

    public synchronized SessionEvents getOrCreate(TokenAppPair pair) {
        SessionEvents events = sessions.get(pair);
        if (events == null) {
            events = new SessionEvents();
            sessions.put(pair, events);
        }
        return events;
    }

    public synchronized int countAllEntries() {
        int count = 0;
        for (SessionEvents events : sessions.values()) {
            count += events.getCount();
        }
        return count;
    }

    /** Hands over every pair's events and starts empty. */
    public synchronized Map<TokenAppPair, SessionEvents> takeAll() {
        Map<TokenAppPair, SessionEvents> taken = new HashMap<>(sessions);
        sessions.clear();
        return taken;
    }
}
