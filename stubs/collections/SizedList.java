// Stand-in: the Kotlin stdlib's read-only AbstractList (size through getSize) under the name the recovered code uses.
package collections;

import kotlin.collections.AbstractList;

public abstract class SizedList extends AbstractList {
    protected SizedList(int unused) {
    }
}
