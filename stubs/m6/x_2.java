// Stand-in: Kotlin stdlib map helpers (mapCapacity, mapOf) under the names the recovered code uses; also (Q) a Compose
// clickable modifier.
package m6;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    public static int H(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map J(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Compose: the clickable modifier (with its remembered interaction source) that item cells and buttons use. */
    public static r0.l_2 Q(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick) {
        return m6.Clickables.clickable(modifier, onClick);
    }
}
