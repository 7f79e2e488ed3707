// Stand-in: the Facebook SDK's periodic view-indexing timer task under the name the recovered code uses.
package indexing;

import java.util.TimerTask;

public abstract class IndexingTask extends TimerTask {
}
