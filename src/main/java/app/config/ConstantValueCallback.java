/*
 * Wraps a one-argument callback as a no-argument function that feeds it a constant chosen by mode.
 */
package app.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConstantValueCallback implements Function0 {
    public final int mode;
    public final Function1 callback;

    public ConstantValueCallback(final Function1 callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Modes 0 and 2 pass 0, mode 1 passes false, and any other mode passes Integer.MAX_VALUE,
        // so the callback receives a boxed Integer or Boolean depending on mode.
        switch (this.mode) {
            case 0:
                this.callback.invoke(0);
                break;
            case 1:
                this.callback.invoke(false);
                break;
            case 2:
                this.callback.invoke(0);
                break;
            default:
                this.callback.invoke(Integer.MAX_VALUE);
        }

        return Unit.INSTANCE;
    }
}
