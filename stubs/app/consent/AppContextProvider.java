// Stand-in: the UMP consent SDK's application-bound object that its providers build.
package app.consent;

import android.app.Application;

public final class AppContextProvider {
    public final Application application;

    public AppContextProvider(Application application) {
        this.application = application;
    }
}
