// Stand-in: the Facebook SDK's app-events flush behaviour (1 = automatic, 2 = explicit only) under the name the recovered code uses.
package sdk;

public final class EventSettings {
    public static volatile int flushBehavior = 1;

    private EventSettings() {
    }

    public static int getFlushBehavior() {
        return flushBehavior;
    }
}
