// Stand-in: SDK classes R8 merged under this name: the Facebook SDK's AppEventCollection (waiting events per token/app
// pair) and the attribution SDK's event-queue storage (a DatabaseHelper's events table), its /start reply handler
// (kind 8, target the SessionStartEvent) and its Samsung-referrer relay (kind 13, target a MultiHolder kind 6).
package app.sdk.events;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import app.events.AdmonConfig;
import app.events.AppHost;
import app.events.DatabaseHelper;
import app.events.EventMessage;
import app.events.GenericTask;
import app.events.IdProvider;
import app.events.NetworkMonitor;
import app.events.RetryTask;
import app.events.SdidMatcher;
import app.events.SyncManager;
import appset.MultiHolder;
import java.util.HashMap;
import java.util.Map;
import resources.SessionEvents;
import resources.TokenAppPair;

public final class Dispatcher implements EventMessage {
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

    /** Queue storage: the oldest queued value, null when the queue is empty. */
    public String readLatestValue() {
        try (Cursor cursor = ((DatabaseHelper) target).getReadableDatabase()
                .rawQuery("SELECT value FROM events ORDER BY _id LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Queue storage: removes the row that readLatestValue gives. */
    public static void discardOne(SQLiteDatabase database) {
        database.execSQL("DELETE FROM events WHERE _id = (SELECT MIN(_id) FROM events)");
    }

    /** A resume watches the network again, as init does, and hands the queue (key) a RetryTask of the given mode (value). */
    public static void dispatch(Object key, Object value) {
        SyncManager manager = (SyncManager) key;
        NetworkMonitor.registerCallback(AppHost.instance.application, manager);
        manager.executor.execute(new RetryTask(manager, (Integer) value));
    }

    /** Kind 8: the /start reply keeps the remote config, the sdid, and asks for licence data when the reply says so. */
    @Override
    public boolean handle(AppHost host, int status, String body) {
        if (status != 200) {
            return false;
        }
        if (kind == 8) {
            try {
                org.json.JSONObject reply = new org.json.JSONObject(body);
                AppHost.config.active = reply.optBoolean("active", true);
                AppHost.config.admon = new AdmonConfig(reply);
                host.application.getSharedPreferences("singular-remote-config", 0).edit().putString("json", body).apply();
                IdProvider.getInstance().sdid = new SdidMatcher(reply).pattern;
                if (reply.optBoolean("licence", false)) {
                    new Thread(new GenericTask(this, host, body)).start();
                }
            } catch (org.json.JSONException e) {
                return false;
            }
        }
        return true;
    }

    /** Kind 13: the Samsung referrer (null when absent) goes to the waiting MultiHolder as a map. */
    public void setSamsungParams(Object params) {
        Map<String, Object> map = new HashMap<>();
        if (params != null) {
            map.put("samsung_referrer", String.valueOf(params));
        }
        ((MultiHolder) target).deliverResult(map);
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
