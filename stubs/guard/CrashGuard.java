// Stand-in: the Facebook SDK's CrashShieldHandler (an owner that throws once is switched off for the rest of the run) under the name the recovered code uses.
package guard;

import android.util.Log;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> blocked = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isBlocked(Object owner) {
        return blocked.contains(owner);
    }

    public static void handle(Throwable error, Object owner) {
        blocked.add(owner);
        Log.w("CrashGuard", "disabled " + owner + " after a crash", error);
    }
}
