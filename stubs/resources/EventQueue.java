// Stand-in: the Facebook SDK's AppEventQueue (queue events, flush them in one request per token/app pair) under the name the recovered code uses.
package resources;

import app.sdk.events.Dispatcher;
import app.sdk.ApiRequest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.SdkContext;
import sdk.TokenManager;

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

    /** Sends every waiting event on the events thread; reason says why (2 timer, 5 over the threshold). */
    public static void flush(int reason) {
        scheduler.execute(() -> {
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
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                ApiRequest request = new ApiRequest(TokenManager.holder.get().currentToken,
                        pair.applicationId + "/activities", graphObject, null);
                request.customEvents = customEvents.toString();
                request.execute();
            }
        });
    }

    static TokenAppPair currentPair(String applicationId) {
        sdk.AuthToken token = TokenManager.holder.get().currentToken;
        return new TokenAppPair(token != null ? token.token : null,
                applicationId != null ? applicationId : SdkContext.getApplicationId());
    }
}
