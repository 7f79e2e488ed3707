package app.config;

import game.callbacks.DispatchCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanAction implements Function0 {

    // Selects how the value is handed to the callback.
    public final int kind;

    public final Function1 callback;

    public final boolean value;

    public BooleanAction(Function1 callback, boolean value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes value to callback as a Function1. Any other kind casts callback to
        // DispatchCallback, so for those kinds it must be one, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value);
                break;
            default:
                ((DispatchCallback) this.callback).invoke(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
