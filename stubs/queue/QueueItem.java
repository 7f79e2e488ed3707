// Stand-in: a queued item of bundled library code (the library is not identified) under the name the recovered code
// uses: its sort key and its position, the two tie-breaks of SendRequest.
package queue;

import sorting.SortKey;

public final class QueueItem {
    public final SortKey key;
    public final int index;

    public QueueItem(SortKey key, int index) {
        this.key = key;
        this.index = index;
    }
}
