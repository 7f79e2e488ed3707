/*
 * Holds an i5.i_2 cache; DEFAULT is built once at class load from a cache made with 20 and the
 * main looper.
 */
package app.api;

import android.os.Looper;

public final class Dispatcher {
   public static final Dispatcher DEFAULT;
   public final i5.i_2 cache;

   static {
      i5.i_2 defaultCache = new i5.i_2(20);
      Looper mainLooper = Looper.getMainLooper();
      DEFAULT = new Dispatcher(defaultCache, mainLooper);
   }

   // The looper is accepted but not kept.
   public Dispatcher(i5.i_2 cache, Looper looper) {
      this.cache = cache;
   }
}
