// Stand-in: the Facebook SDK's AppEventQueue (queue events, flush them in one request per token/app pair) under the name the recovered code uses.
package resources;

import app.bridge.BridgeRequests;
import app.resources.GameUtils;
import app.sdk.events.Dispatcher;
import app.sdk.ApiRequest;
import app.tasks.TaskRunnable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.Response;
import sdk.SdkContext;
import sdk.TokenManager;
import tracking.ViewTracker;

public final class EventQueue {
    public static final Dispatcher store = new Dispatcher();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-events");
        thread.setDaemon(true);
        return thread;
    });
    public static volatile ScheduledFuture<?> scheduledFlush;
    /** The timed flush: flush reason 2 is the timer. */
    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        flush(2);
    };

    private EventQueue() {
    }

    /** Queues the event on the events thread by the app-events rule (TaskRunnable kind 10). */
    public static void add(TokenAppPair pair, LoggedEvent event) {
        scheduler.execute(new app.tasks.TaskRunnable(pair, 10, event));
    }

    /**
     * Sends every waiting event on the events thread, those kept on disk first; reason says why (2 timer, 5 over the
     * threshold). Events that find no connection are kept on disk (TaskRunnable kind 11); a server's refusal drops them.
     * Each request also goes to the conversions gateway (androidx.lifecycle.z kind 14) once its credentials are set.
     */
    public static void flush(int reason) {
        scheduler.execute(() -> {
            for (Map.Entry<String, ArrayList<String>> kept : GameUtils.Companion.loadPersistedEvents().events.entrySet()) {
                int bar = kept.getKey().lastIndexOf('|');
                String token = kept.getKey().substring(0, bar);
                SessionEvents events = store.getOrCreate(new TokenAppPair(token.equals("null") ? null : token,
                        kept.getKey().substring(bar + 1)));
                for (String json : kept.getValue()) {
                    try {
                        events.addEvent(new LoggedEvent(new JSONObject(json)));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            for (Map.Entry<TokenAppPair, SessionEvents> entry : store.takeAll().entrySet()) {
                List<LoggedEvent> events = entry.getValue().drain();
                if (events.isEmpty()) {
                    continue;
                }
                JSONArray customEvents = new JSONArray();
                for (LoggedEvent event : events) {
                    customEvents.put(event.json);
                }
                TokenAppPair pair = entry.getKey();
                JSONObject graphObject = new JSONObject();
                try {
                    graphObject.put("event", "CUSTOM_APP_EVENTS");
                    if (!ViewTracker.userData.isEmpty()) {
                        graphObject.put("ud", new JSONObject(ViewTracker.userData).toString());
                    }
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ApiRequest request = new ApiRequest(TokenManager.holder.get().currentToken,
                        pair.applicationId + "/activities", graphObject, null);
                request.customEvents = customEvents.toString();
                Response response = request.execute();
                if (response.code == 0) {
                    SessionEvents unsent = new SessionEvents();
                    events.forEach(unsent::addEvent);
                    new TaskRunnable(pair, 11, unsent).run();
                }
                if (BridgeRequests.INSTANCE.isConfigured()) {
                    new androidx.lifecycle.z(14, request).run();
                }
            }
        });
    }

    static TokenAppPair currentPair(String applicationId) {
        sdk.AuthToken token = TokenManager.holder.get().currentToken;
        return new TokenAppPair(token != null ? token.token : null,
                applicationId != null ? applicationId : SdkContext.getApplicationId());
    }
}
