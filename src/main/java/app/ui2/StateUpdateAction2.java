/*
 * Writes its argument into a captured state through setValue, after casting it to the type that
 * classId selects.
 */
package app.ui2;

import java.util.List;

public final class StateUpdateAction2 implements kotlin.jvm.functions.Function1 {
    public final int classId;
    /**
     * The state written by every branch; no branch reads it.
     */
    public final f0.z0_2 state;

    public StateUpdateAction2(f0.z0_2 mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0, 4 and default take Integer. Cases 1 and 5 take Boolean. Case 2 takes
        // GameStatus, case 3 BattleSummaryStats, cases 6 and 7 List, and case 8 Float. A value of another
        // type throws ClassCastException. A null throws in the cases that unbox first.
        switch (this.classId) {
            case 0:
                ((Integer) obj).intValue();
                // The unboxing on the line above throws on null, so in the Integer, Boolean and
                // Float cases the state is never set to null.
                this.state.setValue((Integer) obj);
                break;
            case 1:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                break;
            case 2:
                // Plain reference casts let null through, so in cases 2, 3, 6 and 7 a null
                // argument reaches setValue.
                this.state.setValue((app.config.GameStatus) obj);
                break;
            case 3:
                this.state.setValue((app.config.BattleSummaryStats) obj);
                break;
            case 4:
                ((Integer) obj).intValue();
                this.state.setValue((Integer) obj);
                break;
            case 5:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                break;
            case 6:
                // Only the outer List type is checked; element types are not verified by the cast.
                this.state.setValue((List) obj);
                break;
            case 7:
                this.state.setValue((List) obj);
                break;
            case 8:
                ((Float) obj).floatValue();
                this.state.setValue((Float) obj);
                break;
            // Any classId outside 0–8 takes the same Integer path as cases 0 and 4.
            default:
                ((Integer) obj).intValue();
                this.state.setValue((Integer) obj);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
