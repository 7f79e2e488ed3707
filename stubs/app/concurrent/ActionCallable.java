// Stand-in: the UMP consent SDK's action call: hands the action to its handler.
package app.concurrent;

import app.consent.ActionHandler;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public final class ActionCallable implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;

    public ActionCallable(ActionHandler handler, String action, JSONObject args) {
        this.handler = handler;
        this.action = action;
        this.args = args;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
