// Stand-in: the attribution SDK's licence client. There is no licence service here: it always refuses, with code 1
// (not licensed) or the refusal code that the system property licence.refusal sets (0 and 2, the licensed codes, give
// 1), and never throws.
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
        code = code == 0 || code == 2 ? 1 : code;
        new Thread(new SignedResponseTask(callback, code, null, null)).start();
    }
}
