// Stand-in: the UMP consent SDK's provider of the application.
package app.consent;

import android.app.Application;

public final class ApplicationFactory implements ProviderFactory {
    public final Application application;

    public ApplicationFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object createProvider() {
        return application;
    }
}
