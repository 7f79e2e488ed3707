/*
 * Static helpers that fetch the ConnectivityManager, test whether the active network offers
 * internet capability, and keep one default-network callback registered. registerCallback drops
 * the callback stored in the static field before registering a new one tied to the given
 * SyncManager.
 */
package app.events;

import android.content.Context;
import android.net.NetworkCapabilities;

import app.support.LogEntry;

public abstract class NetworkMonitor {

    static {
        String simpleName = NetworkMonitor.class.getSimpleName();
        new LogEntry(19, simpleName);
    }

    public static android.net.ConnectivityManager getConnectivityManager(android.content.Context context) {
        // A null context gives null, as does a service that is not a ConnectivityManager, so
        // callers must check the result.
        if (context == null) return null;

        Context applicationContext = context.getApplicationContext();
        Object service = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof android.net.ConnectivityManager)
            return (android.net.ConnectivityManager) service;
        else return null;
    }

    /**
     * Returns false when there is no active network, no capabilities, or any exception, including
     * a null manager; only NET_CAPABILITY_INTERNET is checked.
     */
    public static boolean isNetworkAvailable(android.net.ConnectivityManager manager) {
        try {
            android.net.Network network = manager.getActiveNetwork();
            if (network == null) return false;
            android.net.NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities == null) return false;
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } catch (Throwable t) {
            ErrorLogger.log(t);
            return false;
        }
    }

    /**
     * Holds the one callback this class registered, shared across all calls.
     */
    public static android.net.ConnectivityManager.NetworkCallback callback = null;

    public static void registerCallback(android.app.Application application, SyncManager manager) {
        android.net.ConnectivityManager connectivityManager = getConnectivityManager(application);
        if (connectivityManager == null) return;

        // Unregistering the old callback first means repeated calls leave at most one registered;
        // if unregistering fails, the error is logged and the field is cleared anyway.
        if (callback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(callback);
            } catch (Throwable t) {
                ErrorLogger.log(t);
            }
            callback = null;
        }

        try {
            Context appContext = application.getApplicationContext();
            callback = new NetworkChangeCallback(appContext, manager);
            connectivityManager.registerDefaultNetworkCallback(callback);
        } catch (Throwable t) {
            ErrorLogger.log(t);
            // Clearing the field on failure keeps a later call from unregistering a callback that
            // was never registered.
            callback = null;
        }
    }
}
