// Stand-in: the UMP consent SDK's application-bound object that its providers build.
package app.consent;

import android.app.Application;

public final class ApplicationBinding {
    public final Application application;

    public ApplicationBinding(Application application) {
        this.application = application;
    }
}
