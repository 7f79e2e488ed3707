// Stand-in: the Facebook SDK's CodelessManager (a session check is running; the server turned app indexing on; the
// activity on screen and its view indexer) under the name the recovered code uses.
package indexing;

import android.app.Activity;
import app.tasks.TaskRunnable;

public final class IndexingManager {
    public static final IndexingManager INSTANCE = new IndexingManager();
    /** A session check is under way. */
    public static volatile boolean started;
    /** The last session check answered that app indexing is on. */
    public static volatile boolean indexingEnabled;
    /** The activity on screen, whose views are indexed; set when it resumes. */
    public static volatile Activity activity;
    public static final ScreenIndexer indexer = new ScreenIndexer();

    private IndexingManager() {
    }

    /** Once indexing is on, (re)starts the indexing timer on the activity on screen (TaskRunnable kind 17). */
    public static void schedule() {
        Activity shown = activity;
        if (indexingEnabled && shown != null) {
            new TaskRunnable(indexer, 17, new IndexingTask(shown, indexer)).run();
        }
    }
}
