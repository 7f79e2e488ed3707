// Stand-in: androidx.fragment's SpecialEffectsController.Operation (a fragment, whose view ends in finalState) under the name the recovered code uses.
package app.tasks;

public class EffectItem {
    public final v_2 owner;
    /** One of views.OperationState's states. */
    public final int finalState;

    public EffectItem(v_2 owner, int finalState) {
        this.owner = owner;
        this.finalState = finalState;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = " + finalState
                + "} {fragment = " + owner + "}";
    }
}
