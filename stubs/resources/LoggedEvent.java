// Stand-in: the Facebook SDK's AppEvent (one logged event as JSON) under the name the recovered code uses.
package resources;

import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

public final class LoggedEvent {
    public final JSONObject json;

    /** An event read back as it was kept. */
    public LoggedEvent(JSONObject json) {
        this.json = json;
    }

    public LoggedEvent(String name, Bundle parameters) {
        json = new JSONObject();
        try {
            json.put("_eventName", name);
            json.put("_logTime", System.currentTimeMillis() / 1000);
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    json.put(key, String.valueOf(parameters.get(key)));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
