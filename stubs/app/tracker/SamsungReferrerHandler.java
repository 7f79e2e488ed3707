// Stand-in: the attribution SDK's listener for the Samsung install-referrer client (reached by reflection): when setup
// ends it reads the referrer details and hands them on; any failure hands on nothing.
package app.tracker;

import android.app.Application;
import app.events.Reflection;
import app.sdk.events.Dispatcher;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class SamsungReferrerHandler implements InvocationHandler {
    public final Application application;
    public final Dispatcher dispatcher;
    public Object client;

    public SamsungReferrerHandler(Application application, Dispatcher dispatcher) {
        this.application = application;
        this.dispatcher = dispatcher;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if ("onInstallReferrerSetupFinished".equals(method.getName())) {
            Object details = null;
            try {
                details = Reflection.invokeMethod(client, "getInstallReferrer", null);
            } catch (Throwable t) {
                t.getMessage();
            }
            dispatcher.setSamsungParams(details);
        }
        return null;
    }
}
