// Stand-in: androidx.localbroadcastmanager's LocalBroadcastManager under the name the recovered code uses: one
// instance per application; b(filter, receiver) registers a receiver for in-process broadcasts (nothing here sends
// one).
package i3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import java.util.ArrayList;
import java.util.List;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    public final Context appContext;
    public final List<IntentFilter> filters = new ArrayList<>();
    public final List<BroadcastReceiver> receivers = new ArrayList<>();

    private LocalBroadcastManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** registerReceiver */
    public synchronized void b(IntentFilter filter, BroadcastReceiver receiver) {
        filters.add(filter);
        receivers.add(receiver);
    }
}
