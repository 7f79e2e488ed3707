// Stand-in: the Kotlin stdlib's lazy(initializer) under the name the recovered code uses.
package common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CloseButtonSpec {
    private CloseButtonSpec() {
    }

    public static Lazy lazyOf(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
