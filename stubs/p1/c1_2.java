// Stand-in: Compose's DepthSortedSet comparator under the name the recovered code uses: by the real node's depth, then
// by identity.
package p1;

import java.util.Comparator;

public final class c1_2 implements Comparator<z> {
    public final int kind;

    public c1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(z first, z second) {
        int byDepth = Integer.compare(first.real.getDepth$ui(), second.real.getDepth$ui());
        return byDepth != 0 ? byDepth
                : Integer.compare(System.identityHashCode(first.real), System.identityHashCode(second.real));
    }
}
