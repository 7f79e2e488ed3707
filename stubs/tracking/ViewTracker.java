// Stand-in: the Facebook SDK's tracker of text inputs for automatic events, keeping the views it was given, under the name the recovered code uses.
package tracking;

import android.view.View;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTracker {
    public final Set<View> trackedViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public void trackView(View view) {
        trackedViews.add(view);
    }
}
