// Stand-in: Compose runtime top-level functions under the obfuscated name the recovered code uses: Updater.set (M),
// updateChangedFlags (P), mutableStateOf (G, F), mutableStateListOf (E), rememberUpdatedState (I), LaunchedEffect with
// one or two keys (d, e) and currentCompositeKeyHash (z). Each hands on to the real function.
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: writes value through setter while inserting or when it differs from the remembered one. */
    public static void M(Composer composer, Object value, Function2 setter) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** updateChangedFlags */
    public static int P(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) */
    public static runtime.MutableState G(Object value) {
        return F(value, (SnapshotMutationPolicy) runtime.StateEqualityPolicy.defaultPolicy);
    }

    /** mutableStateOf(value, policy) */
    public static runtime.MutableState F(Object value, SnapshotMutationPolicy policy) {
        return new runtime.MutableState.Impl(value, policy);
    }

    /** mutableStateListOf() */
    public static p0.q_2 E() {
        return new p0.q_2(SnapshotStateKt.mutableStateListOf());
    }

    /** rememberUpdatedState(value) */
    public static runtime.MutableState I(Object value, Composer composer) {
        Object state = SnapshotStateKt.rememberUpdatedState(value, composer, 0);
        return new runtime.MutableState.Impl((androidx.compose.runtime.MutableState) state);
    }

    /** LaunchedEffect(key, block) */
    public static void d(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** currentCompositeKeyHash */
    public static int z(Composer composer) {
        return composer.getCompoundKeyHash();
    }
}
