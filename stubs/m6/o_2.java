// Stand-in: the Kotlin stdlib's collectionSizeOrDefault(10) under the name the recovered code uses.
package m6;

import java.util.Collection;

public final class o_2 {
    private o_2() {
    }

    public static int k0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
