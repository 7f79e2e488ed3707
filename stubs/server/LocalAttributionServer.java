// Stand-in: the attribution SDK's server, its session-start ("/start") and event ("/event") endpoints. A JDK HttpServer
// on 127.0.0.1 at a free port: it checks each request (a POST of form parameters carrying the device's instance id "i"
// and platform "p"; an event also its name "n"), keeps what it accepts, and answers /start with the app's remote config
// (the active flag, the ad-monetization settings, the sdid it gives each instance id, whether it wants licence data)
// and /event with a status. Its url() is the endpoint set in TrackerSettings.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import org.json.JSONException;
import org.json.JSONObject;

public final class LocalAttributionServer {
    private final HttpServer server;
    private final Map<String, List<JSONObject>> received = new ConcurrentHashMap<>();
    private final Map<String, String> sdids = new ConcurrentHashMap<>();
    private final AtomicInteger failing = new AtomicInteger();
    /** The remote config /start answers with: whether the SDK is active, its ad-monetization settings (top-level keys). */
    public volatile boolean active = true;
    public volatile JSONObject admon = new JSONObject(Map.of("AggregateAdmonEvents", true, "debug", false,
            "AggregateAdmonMinIntervalSeconds", 60));
    /** Whether /start asks the SDK for the app's licence data. */
    public volatile boolean wantsLicence;

    public LocalAttributionServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/start", this::handle);
        server.createContext("/event", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The form parameters of each accepted request to path ("/start" or "/event"), in order. */
    public List<JSONObject> received(String path) {
        return received.computeIfAbsent(path, key -> new CopyOnWriteArrayList<>());
    }

    /** The next count requests answer 500 and are not kept. */
    public void failNext(int count) {
        failing.set(count);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = LocalGraphServer.readAll(exchange.getRequestBody());
        int code = 200;
        String answer;
        try {
            JSONObject form = LocalGraphServer.readForm(body);
            if (failing.getAndUpdate(left -> Math.max(0, left - 1)) > 0) {
                code = 500;
                answer = error("server failure");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = error("POST only");
            } else if (form.optString("i").isEmpty() || form.optString("p").isEmpty()
                    || path.equals("/event") && form.optString("n").isEmpty()) {
                code = 400;
                answer = error(path.equals("/event") ? "i, p and n are required" : "i and p are required");
            } else if (path.equals("/start")) {
                received(path).add(form);
                String sdid = sdids.computeIfAbsent(form.getString("i"), id -> UUID.randomUUID().toString());
                answer = new JSONObject(admon.toString()).put("status", "ok").put("active", active).put("sdid", sdid)
                        .put("licence", wantsLicence).toString();
            } else {
                received(path).add(form);
                answer = new JSONObject().put("status", "ok").toString();
            }
        } catch (JSONException e) {
            code = 400;
            answer = error(e.getMessage());
        }
        LocalGraphServer.reply(exchange, code, answer);
    }

    private static String error(String message) {
        try {
            return new JSONObject().put("status", "error").put("reason", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
