// Stand-in: androidx.core's ViewCompat.UnhandledKeyEventManager (kept in a view tag before API 28) under the name
// the recovered code uses: a the views with listeners, b the key codes and the views that handled them, c the last
// event seen; d the views that registered unhandled-key listeners.
package v2;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class k_2 {
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();

    public WeakHashMap<View, Boolean> a;
    public SparseArray<WeakReference<View>> b;
    public WeakReference<KeyEvent> c;
}
