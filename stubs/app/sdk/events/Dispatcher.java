// Stand-in: SDK classes R8 merged under this name: the Facebook SDK's AppEventCollection (waiting events per token/app
// pair) and the attribution SDK's event-queue storage (insertEvent into a DatabaseHelper's events table).
package app.sdk.events;

import android.content.ContentValues;
import app.events.DatabaseHelper;
import java.util.HashMap;
import java.util.Map;
import resources.SessionEvents;
import resources.TokenAppPair;

public final class Dispatcher {
    public final int kind;
    public final Object target;
    private final HashMap<TokenAppPair, SessionEvents> sessions = new HashMap<>();

    public Dispatcher() {
        this(0, null);
    }

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Queue storage (target is a DatabaseHelper): appends value and returns its row id, -1 on failure. */
    public long insertEvent(String value) {
        ContentValues row = new ContentValues();
        row.put("value", value);
        return ((DatabaseHelper) target).getWritableDatabase().insert("events", null, row);
    }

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
