/*
 * Holds three settings read from a JSON object, and writes them back under the same keys, so
 * reading the output of toJson gives the same values.
 */
package app.events;

import org.json.JSONObject;

public final class AdmonConfig {

    public boolean aggregateAdmonEvents;
    public boolean debug;
    public int minIntervalSeconds;

    public AdmonConfig(JSONObject obj) {
        // The defaults are set before parsing, so a null obj or a failed read leaves false, false
        // and 0, or keeps whatever was read before the failure, and the exception is only logged.
        aggregateAdmonEvents = false;
        debug = false;
        minIntervalSeconds = 0;

        try {
            aggregateAdmonEvents = obj.optBoolean("AggregateAdmonEvents", false);
            debug = obj.optBoolean("debug", false);
            minIntervalSeconds = obj.optInt("AggregateAdmonMinIntervalSeconds", 0);
            // Negative intervals are clamped to zero, so -5 becomes 0 while 30 stays 30.
            minIntervalSeconds = Math.max(0, minIntervalSeconds);
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

    public final JSONObject toJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("AggregateAdmonEvents", aggregateAdmonEvents);
            obj.put("debug", debug);
            obj.put("AggregateAdmonMinIntervalSeconds", minIntervalSeconds);
            return obj;
        } catch (Throwable t) {
            ErrorLogger.log(t);
            // A failed build yields an empty object rather than null.
            return new JSONObject();
        }
    }
}
