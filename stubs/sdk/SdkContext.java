// Stand-in: the Facebook SDK's FacebookSdk (application context, app id, graph endpoint, background executor, the
// activity on screen for app indexing) under the name the recovered code uses.
package sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import indexing.IndexingManager;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class SdkContext {
    public static final SdkContext INSTANCE = new SdkContext();

    private static volatile Context applicationContext;
    private static volatile String applicationId;
    /** Base URL graph requests go to; null sends nothing. A local stand-in server is set here. */
    private static volatile String graphUrl;
    private static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sdk-executor");
        thread.setDaemon(true);
        return thread;
    });

    private SdkContext() {
    }

    public static void initialize(Context context, String appId, String url) {
        applicationContext = context.getApplicationContext();
        applicationId = appId;
        graphUrl = url;
        // the activity on screen, for app indexing: set when it resumes, cleared when it pauses
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                    SdkContext.class.getClassLoader(), new Class[]{Application.ActivityLifecycleCallbacks.class}, (proxy, method, args) -> {
                        if ("onActivityResumed".equals(method.getName())) {
                            IndexingManager.activity = (Activity) args[0];
                        } else if ("onActivityPaused".equals(method.getName()) && IndexingManager.activity == args[0]) {
                            IndexingManager.activity = null;
                        }
                        return null;
                    }));
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static String getGraphUrl() {
        return graphUrl;
    }

    public static Executor getExecutor() {
        return executor;
    }
}
