// Stand-in: Kotlin stdlib collection reads (getOrNull, contains) under the name the recovered code uses.
package utils;

import java.util.Collection;
import java.util.List;

public final class SetUtils {
    private SetUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean contains(Collection collection, Object element) {
        return collection.contains(element);
    }
}
