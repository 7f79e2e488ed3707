// Stand-in: the Kotlin stdlib's IntRange (start..endInclusive, step 1) as the recovered code iterates it.
package e7;

import java.util.Iterator;

public final class b_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public b_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(first, last);
    }
}
