// Stand-in: the two lambdas of androidx.lifecycle's ViewTreeViewModelStoreOwner lookup under the name the recovered
// code uses: d steps from a view to its parent view, e reads the view_tree_view_model_store_owner tag.
package androidx.lifecycle;

import android.view.View;

import com.lannera.luckyclash.R;

import kotlin.jvm.functions.Function1;

public final class q0_2 implements Function1 {
    public static final q0_2 d = new q0_2(0);
    public static final q0_2 e = new q0_2(1);
    public final int kind;

    public q0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        View view = (View) arg;
        if (kind == 0) {
            return view.getParent() instanceof View ? view.getParent() : null;
        }
        Object owner = view.getTag(R.id.view_tree_view_model_store_owner);
        return owner instanceof p0_2 ? owner : null;
    }
}
