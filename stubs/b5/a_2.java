// Stand-in: the Facebook SDK's CrashShieldHandler under its obfuscated name in the recovered code; it hands on to guard.CrashGuard, so all names share one record.
package b5;

public final class a_2 {
    private a_2() {
    }

    /** Is owner switched off after a crash. */
    public static boolean b(Object owner) {
        return guard.CrashGuard.isBlocked(owner);
    }

    /** Switches owner off after error. */
    public static void a(Throwable error, Object owner) {
        guard.CrashGuard.handle(error, owner);
    }
}
