// Stand-in: the AndroidX update of a host's LongSparseArray from a newer one, under the name the recovered code uses.
package sparse;

import android.util.LongSparseArray;

public final class ArrayUpdater {
    private ArrayUpdater() {
    }

    /** Copies every key/value of update into the host's array, replacing older values. */
    public static void update(ArrayHost host, LongSparseArray<?> update) {
        for (int i = 0; i < update.size(); i++) {
            host.entries.put(update.keyAt(i), update.valueAt(i));
        }
    }
}
