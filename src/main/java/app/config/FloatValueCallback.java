/*
 * Wraps a StateUpdateAction2 and a fixed float as a no-argument function that passes the float,
 * boxed, to the action each time it is invoked.
 */
package app.config;

import app.ui2.StateUpdateAction2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FloatValueCallback implements Function0 {
    public final float value;
    public final StateUpdateAction2 callback;

    public FloatValueCallback(final StateUpdateAction2 callback, final float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
