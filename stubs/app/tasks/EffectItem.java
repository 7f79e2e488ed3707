// Stand-in: androidx.fragment's SpecialEffectsController.Operation (a fragment's view and the state it ends in) under the name the recovered code uses.
package app.tasks;

import android.view.View;

public class EffectItem {
    public final Owner owner;
    /** One of views.ObjectHashing's states. */
    public final int finalState;

    public EffectItem(Owner owner, int finalState) {
        this.owner = owner;
        this.finalState = finalState;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = " + finalState
                + "} {fragment = " + owner + "}";
    }

    /** The fragment side of an operation: its view. */
    public static class Owner {
        public View view;
    }
}
