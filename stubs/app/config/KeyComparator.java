// Stand-in: the base comparator of a chained comparison in bundled library code (compareBy an entry's key) under the
// name the recovered code uses; SendRequest mode 0 breaks its ties on the entries' values.
package app.config;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import model.Entry;

public final class KeyComparator implements Comparator {
    @Override
    public int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((Entry) left).key, ((Entry) right).key);
    }
}
