// Stand-in: the attribution SDK's cached remote config: the last /start reply's JSON kept in prefs (null when absent).
package app.events;

import android.app.Application;

public final class ComponentCache {
    private static final ComponentCache INSTANCE = new ComponentCache();
    public Object value;
    public Object fallback;

    public static ComponentCache getInstance() {
        return INSTANCE;
    }

    public Object load(StartupComponent component, Application application) {
        return application.getSharedPreferences("singular-remote-config", 0).getString("json", null);
    }
}
