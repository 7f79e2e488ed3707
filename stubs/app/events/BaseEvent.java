// Stand-in: the attribution SDK's base event: a checked parameter map with a type and time, kept as JSON in the queue
// and POSTed to the endpoint that the settings name.
package app.events;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;
import org.json.JSONObject;

public abstract class BaseEvent extends ValidatedStringMap {
    public final String type;
    public final long timestamp;
    public boolean persistent;

    protected BaseEvent(String type, long timestamp) {
        this.type = type;
        this.timestamp = timestamp;
    }

    public abstract String getPath();

    public abstract EventMessage createMessage();

    public void prepare() {
        putChecked("t", type);
        putChecked("ts", String.valueOf(timestamp));
    }

    public boolean isValid() {
        return !Logger.isEmpty(get("t"));
    }

    public long getId() {
        return timestamp;
    }

    /** True when the event failed as often as the config allows, so it is dropped. */
    public boolean matches(RemoteConfig config) {
        return AppHost.instance.application.getSharedPreferences("pref_retry_count", 0)
                .getInt("rc-" + getId(), 0) >= config.maxRetries;
    }

    @Override
    public String toString() {
        return new JSONObject(this).toString();
    }

    public static BaseEvent parse(String value) throws Exception {
        JSONObject json = new JSONObject(value);
        long timestamp = Long.parseLong(json.getString("ts"));
        BaseEvent event = SessionStartEvent.EVENT_TYPE.equals(json.getString("t"))
                ? new SessionStartEvent(timestamp) : new EventRecord(timestamp);
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            event.putChecked(key, json.getString(key));
        }
        return event;
    }

    /** POSTs the parameters; the reply's handler gives the verdict. No endpoint or an I/O error gives false. */
    public boolean send(AppHost host) {
        String endpoint = host.settings.endpoint;
        if (endpoint == null) {
            return false;
        }
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : entrySet()) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + getPath()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            Scanner reply = new Scanner(in == null ? InputStream.nullInputStream() : in, "UTF-8").useDelimiter("\\A");
            return createMessage().handle(host, status, reply.hasNext() ? reply.next() : "");
        } catch (Exception e) {
            Logger.logError(e);
            return false;
        }
    }
}
