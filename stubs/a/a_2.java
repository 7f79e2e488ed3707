// Stand-in: the Kotlin stdlib's Closeable.closeFinally under the name the recovered code uses; also (u) Compose's
// Constraints.offset.
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    /** Compose: Constraints.offset(horizontal, vertical) of packed constraints. */
    public static long u(long constraints, int horizontal, int vertical) {
        return i2.Constraints.offset(constraints, horizontal, vertical);
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
