package actions;

import app.ui2.ColorStateUpdater;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The answer a UI callback gets when the game thread cannot be reached: the action is handed to
 * BattleScreen.fallbackAction and, when run, gives the callback the default value for its kind
 * (the same values the callers use inline when no fallback is set).
 */
public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object action;

    public ActionWrapper(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                ((Function1) this.action).invoke(0);
                break;
            case 2:
            case 10:
                ((Function1) this.action).invoke(Collections.emptyList());
                break;
            case 3:
                ((Function1) this.action).invoke(80.0f);
                break;
            case 4:
                ((ColorStateUpdater) this.action).update(1f, 1f, 1f, 1f);
                break;
            case 6:
                ((Function1) this.action).invoke(Collections.emptyMap());
                break;
            case 8:
                ((Function1) this.action).invoke(Boolean.FALSE);
                break;
            case 9:
                ((ColorStateUpdater) this.action).update(0f, 0f, 0f, 0.5f);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
