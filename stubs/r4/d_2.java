// Stand-in: the Kotlin stdlib's compareValues and androidx.core's Preconditions.checkNotNull(value, message) under the
// name the recovered code uses.
package r4;

import kotlin.comparisons.ComparisonsKt;

public final class d_2 {
    private d_2() {
    }

    public static int h(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** checkNotNull(value, message): a null value throws NullPointerException with the message. */
    public static Object f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
