// Stand-in: the Kotlin stdlib's lazy(initializer) under the name the recovered code uses; also AndroidX's
// HandlerCompat.createAsync.
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CloseButtonSpec {
    private CloseButtonSpec() {
    }

    /** AndroidX HandlerCompat.createAsync: a Handler on looper whose messages are not held by sync barriers. */
    public static android.os.Handler createAsyncHandler(android.os.Looper looper) {
        return android.os.Handler.createAsync(looper);
    }

    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
