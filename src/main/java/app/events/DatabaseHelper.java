/*
 * Creates the SQLite schema for one events table whose rows hold an autoincrement _id and a TEXT
 * value; the caller supplies the database name, version and cursor factory.
 */
package app.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

public final class DatabaseHelper extends SQLiteOpenHelper implements BaseColumns {
    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Runs only when the database file is first created. AUTOINCREMENT keeps ids from being
        // reused after rows are deleted.
        database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,value TEXT )");
    }

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
