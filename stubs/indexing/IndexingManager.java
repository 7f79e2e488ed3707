// Stand-in: the Facebook SDK's CodelessManager (a session check is running; the server turned app indexing on) under the name the recovered code uses.
package indexing;

public final class IndexingManager {
    public static final IndexingManager INSTANCE = new IndexingManager();
    /** A session check is under way. */
    public static volatile boolean started;
    /** The last session check answered that app indexing is on. */
    public static volatile boolean indexingEnabled;

    private IndexingManager() {
    }
}
