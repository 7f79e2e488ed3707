// Stand-in: the attribution SDK's network watcher: when the network comes back, the queue is synced.
package app.events;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final SyncManager manager;

    public NetworkChangeCallback(Context context, SyncManager manager) {
        this.context = context;
        this.manager = manager;
    }

    @Override
    public void onAvailable(Network network) {
        manager.executor.execute(new RetryTask(manager, 1));
    }
}
