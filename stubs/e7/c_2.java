// Stand-in: the Kotlin stdlib's IntProgressionIterator; the recovered code reads its hasNext flag as field c.
package e7;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2 implements Iterator<Integer> {
    private final int last;
    public boolean c;
    private int next;

    public c_2(int first, int last) {
        this.last = last;
        this.c = first <= last;
        this.next = first;
    }

    public int nextInt() {
        if (!c) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            c = false;
        } else {
            // Always steps by one, unlike Kotlin's IntProgressionIterator, which adds its own
            // step.
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
