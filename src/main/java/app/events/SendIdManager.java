/*
 * Issues increasing send ids stored under "sendId" in the "batch_send_id" preferences: each call
 * reads the stored id, adds one, writes it back and returns it, so the first call returns 1.
 */
package app.events;

import android.content.Context;
import android.content.SharedPreferences;

import logging.TagLogger;

public final class SendIdManager {
    public static final int DEFAULT_ID = 0;
    public EventDatabase eventStore;
    public Context context;

    static {
        String simpleName = SendIdManager.class.getSimpleName();
        new TagLogger(19, simpleName);
    }

    /**
     * The context field must be set before calling. Synchronization keeps the read and write
     * together for callers of this instance; a failed write is only logged and the new id is still
     * returned.
     */
    public final synchronized long nextSendId() {
        Context context = this.context;
        long nextId = context.getSharedPreferences("batch_send_id", 0).getLong("sendId", 0) + 1;
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("batch_send_id", 0).edit();
            edit.putLong("sendId", nextId);
            edit.commit();
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return nextId;
    }
}
