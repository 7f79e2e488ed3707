// Stand-in: the Facebook SDK's CodelessManager (whether the indexing session was started) under the name the recovered code uses.
package indexing;

public final class IndexingManager {
    public static final IndexingManager INSTANCE = new IndexingManager();
    public static volatile boolean started;

    private IndexingManager() {
    }
}
