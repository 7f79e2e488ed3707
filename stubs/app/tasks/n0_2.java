// Stand-in: androidx FragmentManager under the name the recovered code uses: t its host (e the activity), v the parent
// fragment (null at the top), l its lifecycle-callbacks dispatcher (a MultiHolder kind 4).
package app.tasks;

import appset.MultiHolder;
import com.lannera.luckyclash.MainActivity;

public class n0_2 {
    public final Host t;
    public final v_2 v;
    public final MultiHolder l = new MultiHolder(this);

    public n0_2(MainActivity activity, v_2 parent) {
        t = new Host(activity);
        v = parent;
    }

    /** FragmentHostCallback: e is the activity. */
    public static final class Host {
        public final MainActivity e;

        public Host(MainActivity activity) {
            e = activity;
        }
    }
}
