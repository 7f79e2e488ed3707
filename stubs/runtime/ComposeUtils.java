// Stand-in: Compose runtime top-level functions under the readable names MainActivity and app.ui2 use: stateOf
// (mutableStateOf with a policy), applySetter (Updater.set), LandscapeScreenLock (LaunchedEffect(key, block)) and
// changedFlags (updateChangedFlags). f0.d_2 does the work.
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function2;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static MutableState stateOf(Object value, StateEqualityPolicy policy) {
        return f0.d_2.F(value, policy);
    }

    public static void applySetter(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        f0.d_2.M(composer, value, setter);
    }

    public static void LandscapeScreenLock(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
        f0.d_2.d(composer, key, block);
    }

    public static int changedFlags(int flags) {
        return f0.d_2.P(flags);
    }
}
