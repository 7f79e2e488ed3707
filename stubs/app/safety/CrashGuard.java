// Stand-in: the Facebook SDK's CrashShieldHandler under a second name the recovered code uses; it hands on to guard.CrashGuard, so both names share one record.
package app.safety;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return guard.CrashGuard.isBlocked(owner);
    }

    public static void handle(Throwable error, Object owner) {
        guard.CrashGuard.handle(error, owner);
    }
}
