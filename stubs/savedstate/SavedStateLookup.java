// Stand-in: the two lambdas of androidx.savedstate's ViewTreeSavedStateRegistryOwner lookup under the names the
// recovered code uses: parentStep steps from a view to its parent view, ownerStep reads the
// view_tree_saved_state_registry_owner tag.
package savedstate;

import android.view.View;

import com.lannera.luckyclash.R;

import kotlin.jvm.functions.Function1;

public final class SavedStateLookup implements Function1 {
    public static final SavedStateLookup parentStep = new SavedStateLookup(0);
    public static final SavedStateLookup ownerStep = new SavedStateLookup(1);
    public final int kind;

    public SavedStateLookup(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        View view = (View) arg;
        if (kind == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        Object owner = view.getTag(R.id.view_tree_saved_state_registry_owner);
        return owner instanceof SavedStateOwner ? owner : null;
    }
}
