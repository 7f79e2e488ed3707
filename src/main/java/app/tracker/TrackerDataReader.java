/*
 * Reads the encrypted_data column from the trackers path of the content provider named in a
 * ResolveInfo, asking for this application's package name, and returns the first row's value. An
 * authority for which Logger.isEmpty is true, a null cursor, no rows or any failure gives null
 * rather than an exception. Only failures outside the query are passed to Logger.logError.
 */
package app.tracker;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;

import app.events.Logger;

import i5.i_2;

public final class TrackerDataReader {
   public static final int defaultValue;

   public static String readEncryptedTrackerData(Application application, ResolveInfo info) {
      String result;
      String authority = info.providerInfo.authority;
      if (Logger.isEmpty(authority)) {
         result = null;
      } else {
         try {
            // The client may be null, which switches to the resolver query below.
            ContentProviderClient client = application.getContentResolver().acquireUnstableContentProviderClient(authority);
            StringBuilder builder = new StringBuilder("content://");
            builder.append(authority);
            builder.append("/trackers");
            String uriString = builder.toString();
            String data;

            try {
               Uri uri = Uri.parse(uriString);
               String[] projection = new String[]{"encrypted_data"};
               String[] selectionArgs = new String[]{application.getPackageName()};
               Cursor cursor;
               if (client != null) {
                  cursor = client.query(uri, projection, "package_name=?", selectionArgs, null);
               } else {
                  // Without a client the query goes through the resolver with no selection, so
                  // rows are not filtered by package name.
                  cursor = application.getContentResolver().query(uri, projection, null, null, null);
               }

               data = null;
               if (cursor != null) {
                  try {
                     // Only the first row is read; an empty cursor leaves data null.
                     if (cursor.moveToFirst()) {
                        data = cursor.getString(0);
                     }
                  } finally {
                     // Closed in finally so the cursor is released even if reading the column
                     // throws.
                     cursor.close();
                  }
               }
            } catch (Throwable e) {
               // Query failures are swallowed and yield null; the client is still released below.
               e.getMessage();
               data = null;
            }

            if (client != null) {
               client.release();
            }

            result = data;
         } catch (Throwable e) {
            Logger.logError(e);
            result = null;
         }
      }

      return result;
   }

   static {
      // Class initialization also passes 19 and the simple class name to a new i_2.
      defaultValue = 0;
      String simpleName = TrackerDataReader.class.getSimpleName();
      new i_2(19, simpleName);
   }
}
