/*
 * Delivers a stored int to a callback when invoked as a no-argument function. ShopQueryRunnable
 * uses mode 0, and NamedLookupRunnable uses modes 1 and 2.
 */
package app.config;

import app.ui2.ConditionalValueSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDispatchCallback implements Function0 {
    public final int mode;
    public final int value;
    public final Function1 callback;

    public ValueDispatchCallback(final int value, final int mode, final Function1 callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 all make the same call. Any other mode casts the callback to
        // ConditionalValueSetter, which throws ClassCastException if the callback is any other
        // kind of function.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.value);
                break;
            case 1:
                this.callback.invoke(this.value);
                break;
            case 2:
                this.callback.invoke(this.value);
                break;
            default:
                ((ConditionalValueSetter) this.callback).invoke(this.value);
        }

        return Unit.INSTANCE;
    }
}
