// Stand-in: the Kotlin stdlib's Closeable.closeFinally under the name the recovered code uses.
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    private a_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
