// Stand-in: a sort key of bundled library code (the library is not identified) under the name the recovered code uses;
// COMPARATOR orders keys by their value with the Kotlin stdlib's compareValues (null first).
package sorting;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortKey {
    public static final Comparator COMPARATOR =
            (left, right) -> ComparisonsKt.compareValues(((SortKey) left).value, ((SortKey) right).value);

    public final Comparable value;

    public SortKey(Comparable value) {
        this.value = value;
    }
}
