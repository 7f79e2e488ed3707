package app.config;

import game.callbacks.DispatchCallback;
import l6.o_2;
import y6.a_2;
import y6.c_2;

public final class BooleanAction implements a_2 {

    // Selects how the value is handed to the callback.
    public final int kind;

    public final c_2 callback;

    public final boolean value;

    public BooleanAction(c_2 callback, boolean value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes value to callback as a c_2. Any other kind casts callback to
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
        return o_2.a;
    }
}
