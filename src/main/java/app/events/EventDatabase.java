/*
 * Keeps key/value events in a single SQLite table named events, with one row per eventKey. Each
 * operation opens a handle through the helper, runs one statement and closes the handle before
 * returning. Insert, replace and remove first call hasEvent, which opens and closes its own
 * handle. All public methods synchronize on the instance and reassign the shared database field.
 * Database failures from the lookup, delete, insert or replace surface as IOException, while a
 * failed full read is logged instead.
 */
package app.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.HashSet;

public final class EventDatabase extends SQLiteOpenHelper {
    /**
     * Holds the handle last opened by hasEvent, removeEvent, replaceEvent or getAllEvents; each of
     * them reassigns it before use and closes it before returning, so it does not stay open
     * between calls.
     */
    public SQLiteDatabase database;

    public EventDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Returns true only when the key was stored and the delete reported exactly one affected row;
     * an absent key returns false without a writable delete. The nested hasEvent call re-enters
     * this monitor, which Java allows, and closes its own handle before a new one is opened here.
     */
    public final synchronized boolean removeEvent(String eventKey) throws IOException {
        boolean removed = false;
        synchronized (this) {
            if (hasEvent(eventKey)) {
                try {
                    this.database = getWritableDatabase();
                    // Because eventKey is the primary key, the delete can touch at most one row,
                    // so a count of 1 means this key's row is gone.
                    if (this.database.delete("events", "eventKey =?", new String[]{eventKey}) == 1) {
                        removed = true;
                        if (this.database != null) {
                            this.database.close();
                        }
                    } else if (this.database != null) {
                        this.database.close();
                    }
                } catch (SQLException e) {
                    if (this.database != null) {
                        this.database.close();
                    }
                    // The SQLException is reported as an IOException without attaching the
                    // original cause.
                    throw new IOException();
                } catch (Throwable error) {
                    if (this.database != null) {
                        this.database.close();
                    }
                    throw error;
                }
            }
        }
        return removed;
    }

    /**
     * Builds a set of key/value entries from every row; an empty table yields an empty set. Any
     * Throwable during the read is logged rather than thrown, and the set is returned holding the
     * rows added before the failure.
     */
    public final synchronized HashSet getAllEvents() {
        HashSet entries;
        entries = new HashSet();
        Cursor cursor = null;
        try {
            this.database = getReadableDatabase();
            cursor = this.database.rawQuery("SELECT * FROM events", null);
            if (cursor != null) {
                // The count check keeps an empty result out of the do-while, whose body reads the
                // current row before testing moveToNext.
                if (cursor.getCount() != 0) {
                    cursor.moveToFirst();
                    do {
                        String key = cursor.getString(cursor.getColumnIndex("eventKey"));
                        String value = cursor.getString(cursor.getColumnIndex("value"));
                        // SimpleEntry equality compares both key and value, and keys are unique in
                        // the table, so each row adds one distinct element.
                        entries.add(new AbstractMap.SimpleEntry(key, value));
                    } while (cursor.moveToNext());
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            if (this.database != null) {
                this.database.close();
            }
        } catch (Throwable error) {
            // If logging itself throws, the cursor and handle are still closed and the logging
            // error propagates in place of the original one.
            try {
                error.getMessage();
                ErrorLogger.log(error);
            } catch (Throwable logError) {
                if (cursor != null) {
                    cursor.close();
                }
                if (this.database != null) {
                    this.database.close();
                }
                throw logError;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (this.database != null) {
                this.database.close();
            }
        }
        entries.size();
        return entries;
    }

    /**
     * Returns false without writing when the key is already stored; otherwise it returns true only
     * if insert gave a row id other than -1. Inserting key "a" twice therefore returns true, then
     * false. A SQLException is rethrown as IOException carrying the cause.
     */
    public final synchronized boolean insertEvent(String eventKey, String value) throws IOException {
        boolean result = true;
        boolean inserted = false;
        synchronized (this) {
            if (hasEvent(eventKey)) {
                result = false;
            } else {
                SQLiteDatabase writableDatabase = null;
                try {
                    writableDatabase = getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("eventKey", eventKey);
                    contentValues.put("value", value);
                    if (writableDatabase.insert("events", null, contentValues) != -1) {
                        inserted = true;
                        writableDatabase.close();
                    } else {
                        writableDatabase.close();
                    }
                } catch (SQLException e) {
                    if (writableDatabase != null) {
                        writableDatabase.close();
                    }
                    throw new IOException(e);
                } catch (Throwable error) {
                    if (writableDatabase != null) {
                        writableDatabase.close();
                    }
                    throw error;
                }
                result = inserted;
            }
        }
        return result;
    }

    /**
     * Decides presence from whether the keyed query returns any rows, and closes its handle in
     * every path, so callers that go on to write must open another.
     */
    public final synchronized boolean hasEvent(String eventKey) throws IOException {
        boolean found;
        Cursor cursor = null;
        try {
            this.database = getWritableDatabase();
            cursor = this.database.rawQuery("SELECT * FROM events WHERE eventKey= ?", new String[]{eventKey});
            if (cursor == null || cursor.getCount() == 0) {
                found = false;
                if (cursor != null) {
                    cursor.close();
                }
                if (this.database != null) {
                    this.database.close();
                }
            } else {
                found = true;
                if (cursor != null) {
                    cursor.close();
                }
                if (this.database != null) {
                    this.database.close();
                }
            }
        } catch (SQLException e) {
            if (cursor != null) {
                cursor.close();
            }
            if (this.database != null) {
                this.database.close();
            }
            throw new IOException();
        } catch (Throwable error) {
            if (cursor != null) {
                cursor.close();
            }
            if (this.database != null) {
                this.database.close();
            }
            throw error;
        }
        return found;
    }

    // Only an event that is already stored gets replaced.
    public final synchronized boolean replaceEvent(String eventKey, String value) throws IOException {
        boolean replaced;
        if (hasEvent(eventKey)) {
            try {
                this.database = getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("eventKey", eventKey);
                contentValues.put("value", value);
                // On the eventKey primary key, replace drops the conflicting row and inserts the
                // new values, so the key keeps one row with the new value; -1 signals failure.
                if (this.database.replace("events", null, contentValues) != -1) {
                    replaced = true;
                    if (this.database != null) {
                        this.database.close();
                    }
                } else {
                    replaced = false;
                    if (this.database != null) {
                        this.database.close();
                    }
                }
            } catch (SQLException e) {
                if (this.database != null) {
                    this.database.close();
                }
                throw new IOException();
            } catch (Throwable error) {
                if (this.database != null) {
                    this.database.close();
                }
                throw error;
            }
        } else {
            replaced = false;
        }
        return replaced;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The primary key allows one row per eventKey, which the delete count check and the
        // conflict replacement rely on; value may be null.
        db.execSQL("CREATE TABLE events (eventKey  TEXT PRIMARY KEY NOT NULL,value TEXT )");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
