/*
 * Defers a call to a StateUpdateAction2 with a fixed BattleSummaryStats argument, so the call can
 * be passed around as a no-argument Kotlin function and run later.
 */
package app.config;

import app.ui2.StateUpdateAction2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundArgCallback implements Function0 {
    public final int mode;
    public final BattleSummaryStats arg;
    public final StateUpdateAction2 target;

    public BoundArgCallback(StateUpdateAction2 target, final BattleSummaryStats arg, final int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Every mode value leads to the same target.invoke(arg) call.
        switch (this.mode) {
            case 0:
                this.target.invoke(this.arg);
                break;
            default:
                this.target.invoke(this.arg);
        }

        return Unit.INSTANCE;
    }
}
