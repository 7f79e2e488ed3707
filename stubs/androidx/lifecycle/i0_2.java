// Stand-in: androidx.lifecycle's ViewTreeLifecycleOwner (get and set through the view_tree_lifecycle_owner tag) under
// the name the recovered code uses.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import com.lannera.luckyclash.R;

public final class i0_2 {
    private i0_2() {
    }

    /** The owner set on this view or the nearest ancestor that has one, else null. */
    public static LifecycleOwner d(View view) {
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof LifecycleOwner) {
                return (LifecycleOwner) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static void e(View view, LifecycleOwner owner) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner);
    }
}
