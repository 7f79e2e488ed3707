// Stand-in: the Facebook SDK's CrashShieldHandler under a third name the recovered code uses; it hands on to guard.CrashGuard, so all names share one record.
package app.crash;

public final class CrashShield {
    private CrashShield() {
    }

    public static boolean isObjectCrashing(Object owner) {
        return guard.CrashGuard.isBlocked(owner);
    }

    public static void handleThrowable(Throwable error, Object owner) {
        guard.CrashGuard.handle(error, owner);
    }
}
