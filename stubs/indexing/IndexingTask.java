// Stand-in: the Facebook SDK's view-indexing timer task under the name the recovered code uses. Each tick, while the
// session check has app indexing on, it reads the activity's view tree (class, id name, text, hint, children; the
// SDK's screenshot is left out) and hands it to the upload (TaskRunnable kind 18), which skips an unchanged tree.
package indexing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.tasks.TaskRunnable;
import java.util.TimerTask;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.SdkContext;

public class IndexingTask extends TimerTask {
    private final Activity activity;
    private final ScreenIndexer indexer;

    public IndexingTask(Activity activity, ScreenIndexer indexer) {
        this.activity = activity;
        this.indexer = indexer;
    }

    @Override
    public void run() {
        if (!IndexingManager.indexingEnabled) {
            return;
        }
        try {
            JSONObject tree = new JSONObject()
                    .put("screenname", activity.getClass().getSimpleName())
                    .put("view", new JSONArray().put(describe(activity.getWindow().getDecorView())));
            SdkContext.getExecutor().execute(new TaskRunnable(tree.toString(), 18, indexer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject describe(View view) throws JSONException {
        JSONObject node = new JSONObject()
                .put("classname", view.getClass().getCanonicalName())
                .put("id", view.getId() > 0xFFFFFF ? view.getResources().getResourceEntryName(view.getId()) : -1);
        if (view instanceof TextView) {
            node.put("text", ((TextView) view).getText()).put("hint", ((TextView) view).getHint());
        }
        JSONArray children = new JSONArray();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.put(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return node.put("childviews", children);
    }
}
