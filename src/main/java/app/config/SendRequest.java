/*
 * Comparator that runs a delegate and breaks a tie only when the delegate returns 0. Mode selects
 * the second key: mode 0 compares Entry values, mode 1 (the one-argument constructor's default)
 * compares QueueItem sort keys, and any other mode compares QueueItem indexes.
 */
package app.config;

import app.device.helpers.AppUtils;
import java.util.Comparator;
import model.Entry;
import queue.QueueItem;
import sorting.SortKey;

public final class SendRequest implements Comparator {
    public final Comparator delegate;
    public final int mode;

    public SendRequest(Comparator delegate) {
        this.mode = 1;
        this.delegate = delegate;
    }

    public SendRequest(Comparator comparator, int mode) {
        this.mode = mode;
        this.delegate = comparator;
    }

    /**
     * Each branch casts its delegate and both arguments. Mode 0 needs a KeyComparator delegate and
     * Entry arguments, and modes other than 0 and 1 need a SendRequest delegate; otherwise a
     * ClassCastException is thrown. The other modes compare QueueItem arguments.
     */
    public int compare(Object left, Object right) {
        int compare;
        switch (mode) {
            case 0:
                compare = ((KeyComparator) this.delegate).compare(left, right);
                if (compare == 0) {
                    compare = AppUtils.compareNullable(
                            (Comparable) ((Entry) left).value,
                            (Comparable) ((Entry) right).value
                    );
                }
                return compare;
            case 1:
                compare = this.delegate.compare(left, right);
                if (compare == 0) {
                    SortKey key1 = ((QueueItem) left).key;
                    SortKey key2 = ((QueueItem) right).key;
                    compare = SortKey.COMPARATOR.compare(key1, key2);
                }
                return compare;
            default:
                compare = ((SendRequest) this.delegate).compare(left, right);
                if (compare == 0) {
                    compare = AppUtils.compareNullable(
                            Integer.valueOf(((QueueItem) left).index),
                            Integer.valueOf(((QueueItem) right).index)
                    );
                }
                return compare;
        }
    }
}
