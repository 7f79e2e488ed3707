// Stand-in: the AndroidX owner of a LongSparseArray that TaskRunnable kind 21 updates, under the name the recovered code uses.
package sparse;

import android.util.LongSparseArray;

public final class ArrayHost {
    public final LongSparseArray<Object> entries = new LongSparseArray<>();
}
