// Stand-in: the Kotlin stdlib's empty list under the name the recovered code uses.
package m6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class u_2 {
    public static final List a = CollectionsKt.emptyList();

    private u_2() {
    }
}
