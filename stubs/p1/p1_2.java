// Stand-in: Compose's TreeSet (DepthSortedSet's storage) under the name the recovered code uses.
package p1;

import java.util.Comparator;
import java.util.TreeSet;

public final class p1_2 extends TreeSet<Object> {
    public p1_2(Comparator comparator) {
        super(comparator);
    }
}
