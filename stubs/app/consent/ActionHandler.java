// Stand-in: the UMP consent SDK's WebView action handler: runs on its executor, true when it took the action.
package app.consent;

import java.util.concurrent.Executor;
import org.json.JSONObject;

public interface ActionHandler {
    Executor getExecutor();

    boolean handle(String action, JSONObject args);
}
