// Stand-in: the Kotlin stdlib's one-element listOf under the name the recovered code uses.
package s4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static List L(Object element) {
        return CollectionsKt.listOf(element);
    }
}
