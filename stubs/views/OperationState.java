// Stand-in: androidx.fragment's SpecialEffectsController.Operation.State.applyState (state as its unboxed 1-based ordinal).
package views;

import android.view.View;
import android.view.ViewGroup;

public final class OperationState {
    public static final int REMOVED = 1;
    public static final int VISIBLE = 2;
    public static final int GONE = 3;
    public static final int INVISIBLE = 4;

    private OperationState() {
    }

    public static void applyState(int state, View view) {
        switch (state) {
            case REMOVED:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                // Ints outside 1 to 4 throw here; the library method takes the State enum, so it
                // has no such case.
                throw new IllegalArgumentException("Unknown state " + state);
        }
    }
}
