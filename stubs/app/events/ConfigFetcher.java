// Stand-in: the attribution SDK's licence client. There is no licence service here: it always refuses, with code 1
// (not licensed) or the code that the system property licence.refusal sets, and never throws.
package app.events;

import android.app.Application;
import app.sdk.events.Dispatcher;

public final class ConfigFetcher {
    public final Application application;
    public final Dispatcher callback;

    public ConfigFetcher(Application application, Dispatcher callback) {
        this.application = application;
        this.callback = callback;
    }

    public void fetch() {
        int code = Integer.getInteger("licence.refusal", 1);
        new Thread(new SignedResponseTask(callback, code, null, null)).start();
    }
}
