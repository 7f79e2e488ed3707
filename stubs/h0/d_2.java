// Stand-in: Compose's MutableVector under the name the recovered code uses: a (the array), c (the size), b (add).
package h0;

import java.util.Arrays;

public final class d_2 {
    public Object[] a;
    public int c;

    public d_2(Object[] content) {
        a = content;
    }

    public void b(Object value) {
        if (c == a.length) {
            a = Arrays.copyOf(a, Math.max(16, c * 2));
        }
        a[c++] = value;
    }
}
