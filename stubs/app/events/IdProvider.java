// Stand-in: the attribution SDK's SDID provider: keeps the sdid that the /start reply gave.
package app.events;

import android.app.Application;
import app.identity.IdResult;

public final class IdProvider {
    private static final IdProvider INSTANCE = new IdProvider();
    public Object idClient;
    public String sdid;

    public static IdProvider getInstance() {
        return INSTANCE;
    }

    public IdResult resolveId(TrackerInstance tracker, Application application) {
        return sdid == null ? null : new IdResult(sdid, 0);
    }

    public boolean isEnabled(Application application) {
        return sdid != null;
    }
}
