// Stand-in: Kotlin stdlib list builders (listOf, arrayListOf) under the names the recovered code uses.
package m6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static List g0(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static java.util.ArrayList h0(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
