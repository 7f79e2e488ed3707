// Stand-in: the Kotlin stdlib's compareValues under the name the recovered code uses.
package r4;

import kotlin.comparisons.ComparisonsKt;

public final class d_2 {
    private d_2() {
    }

    public static int h(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
