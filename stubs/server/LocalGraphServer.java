// Stand-in: the graph server's app-events (/<appId>/activities), app-indexing (/<appId>/app_indexing and
// /<appId>/app_indexing_session) and conversions-gateway (/capi/<datasetId>/events) endpoints. A JDK HttpServer on
// 127.0.0.1 at a free port: it checks each request, keeps what it accepts and answers as those services do. Its url()
// is the graph URL given to SdkContext.initialize and the gateway credentials' url.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalGraphServer {
    private final HttpServer server;
    private final String accessKey;
    private final Map<String, List<JSONObject>> received = new ConcurrentHashMap<>();
    private final Map<String, Integer> forcedCodes = new ConcurrentHashMap<>();
    /** What the app-indexing routes answer for is_app_indexing_enabled. */
    public volatile boolean indexingEnabled = true;

    /** Starts serving; accessKey is the one the gateway route accepts. */
    public LocalGraphServer(String accessKey) throws IOException {
        this.accessKey = accessKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What a route ("activities", "app_indexing", "app_indexing_session" or "capi") accepted: one entry a request, one a gateway event. */
    public List<JSONObject> received(String route) {
        return received.computeIfAbsent(route, key -> new CopyOnWriteArrayList<>());
    }

    /** Makes the route answer code (e.g. 503) with no work done; 0 clears it. */
    public void respondWith(String route, int code) {
        if (code == 0) {
            forcedCodes.remove(route);
        } else {
            forcedCodes.put(route, code);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
        String body = readAll(exchange.getRequestBody());
        String route = parts.length == 3 && parts[0].equals("capi") && parts[2].equals("events") ? "capi"
                : parts.length == 2 ? parts[1] : "";
        int code;
        String answer;
        try {
            Integer forced = forcedCodes.get(route);
            if (forced != null) {
                code = forced;
                answer = error("forced " + forced);
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = error("POST only");
            } else if (route.equals("capi")) {
                JSONObject request = new JSONObject(body);
                JSONArray data = request.optJSONArray("data");
                code = !accessKey.equals(request.optString("accessKey")) ? 401
                        : data == null || data.length() == 0 || data.length() > 10 ? 400 : 200;
                for (int i = 0; code == 200 && i < data.length(); i++) {
                    JSONObject event = data.optJSONObject(i);
                    code = event != null && event.has("action_source") && event.has("event_name") ? 200 : 400;
                }
                answer = code != 200 ? error("rejected with " + code)
                        : new JSONObject().put("events_received", data.length()).toString();
                for (int i = 0; code == 200 && i < data.length(); i++) {
                    received("capi").add(data.getJSONObject(i).put("dataset_id", parts[1]));
                }
            } else {
                JSONObject form = readForm(body).put("app_id", parts[0]);
                answer = checkGraphRequest(route, form);
                code = answer == null ? 200 : 400;
                if (answer == null) {
                    received(route).add(form);
                    answer = route.equals("activities") ? "{\"success\":true}"
                            : new JSONObject().put("success", "true").put("is_app_indexing_enabled", indexingEnabled).toString();
                }
            }
        } catch (JSONException e) {
            code = 400;
            answer = error(e.getMessage());
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The error message for a bad graph request, or null when it is accepted; parses custom_events and tree in place. */
    private String checkGraphRequest(String route, JSONObject form) throws JSONException {
        switch (route) {
            case "activities":
                String event = form.optString("event");
                if (event.equals("MOBILE_APP_INSTALL")) {
                    return null;
                }
                if (!event.equals("CUSTOM_APP_EVENTS")) {
                    return error("event must be CUSTOM_APP_EVENTS or MOBILE_APP_INSTALL");
                }
                JSONArray events = new JSONArray(form.optString("custom_events", "[]"));
                for (int i = 0; i < events.length(); i++) {
                    if (!events.getJSONObject(i).has("_eventName")) {
                        return error("custom_events[" + i + "] has no _eventName");
                    }
                }
                form.put("custom_events", events);
                return null;
            case "app_indexing":
                for (String key : new String[]{"tree", "app_version", "device_session_id"}) {
                    if (!form.has(key)) {
                        return error("missing " + key);
                    }
                }
                if (!form.optString("platform").equals("android") || !form.optString("request_type").equals("app_indexing")) {
                    return error("platform must be android and request_type app_indexing");
                }
                JSONObject tree = new JSONObject(form.getString("tree"));
                if (!tree.has("screenname")) {
                    return error("tree has no screenname");
                }
                form.put("tree", tree);
                return null;
            case "app_indexing_session":
                return null;
            default:
                return error("unknown path");
        }
    }

    private static JSONObject readForm(String body) throws JSONException {
        JSONObject form = new JSONObject();
        for (String field : body.split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(field.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(field.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("error", new JSONObject().put("message", message)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
