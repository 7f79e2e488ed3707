// Stand-in: the Kotlin stdlib's Triple under the name the recovered code uses; it holds the real one, and `a` is its
// first value, which ValueComparator kind 0 sorts by.
package l6;

import kotlin.Triple;

public final class l_2 {
    public final Triple real;
    public final Comparable a;

    public l_2(Triple real) {
        this.real = real;
        this.a = (Comparable) real.getFirst();
    }
}
