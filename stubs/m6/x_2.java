// Stand-in: Kotlin stdlib map helpers (mapCapacity, mapOf) under the names the recovered code uses.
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
}
