// Stand-in: the Facebook SDK's CrashShieldHandler under another name the recovered code uses; it hands on to
// guard.CrashGuard, so all names share one record.
package app.monitor;

public final class FailMonitor {
    private FailMonitor() {
    }

    public static boolean isDisabled(Object owner) {
        return guard.CrashGuard.isBlocked(owner);
    }

    public static void handle(Throwable error, Object owner) {
        guard.CrashGuard.handle(error, owner);
    }
}
