// Stand-in: the Kotlin stdlib's empty map under the name the recovered code uses.
package m6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class v_2 {
    public static final Map a = MapsKt.emptyMap();

    private v_2() {
    }
}
