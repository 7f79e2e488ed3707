package app.ui2;

/**
 * Cases 0, 2 and 3 each run one of the game's actions that BattleScreen holds: hire, level up the
 * units, level up the towers. If a dispatcher exists, the action is posted wrapped with tag 1, 2
 * or 3. Otherwise it runs on the calling thread.
 */
public final class CallbackRunner implements kotlin.jvm.functions.Function0 {
    public final int classId;

    public CallbackRunner(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Each static is read once into a local, so the null check and the call see the
                // same value. A null action does nothing.
                kotlin.jvm.functions.Function0 hireAction = app.effects.BattleScreen.hireAction;
                if (hireAction != null) {
                    threading.Dispatcher hireDispatcher = app.resources.AudioPlayer.dispatcher;
                    if (hireDispatcher != null) {
                        hireDispatcher.post(new game.callbacks.BlockRunnable(hireAction, 1));
                    } else {
                        hireAction.invoke();
                    }
                }
                break;
            case 1:
                break;
            case 2:
                kotlin.jvm.functions.Function0 levelUpUnitsAction = app.effects.BattleScreen.levelUpUnitsAction;
                if (levelUpUnitsAction != null) {
                    threading.Dispatcher unitsDispatcher = app.resources.AudioPlayer.dispatcher;
                    if (unitsDispatcher != null) {
                        unitsDispatcher.post(new game.callbacks.BlockRunnable(levelUpUnitsAction, 2));
                    } else {
                        levelUpUnitsAction.invoke();
                    }
                }
                break;
            case 3:
                kotlin.jvm.functions.Function0 levelUpTowersAction = app.effects.BattleScreen.levelUpTowersAction;
                if (levelUpTowersAction != null) {
                    threading.Dispatcher towersDispatcher = app.resources.AudioPlayer.dispatcher;
                    if (towersDispatcher != null) {
                        towersDispatcher.post(new game.callbacks.BlockRunnable(levelUpTowersAction, 3));
                    } else {
                        levelUpTowersAction.invoke();
                    }
                }
                break;
            // Case 4 posts only when a dispatcher exists. It has no direct fallback. Cases 1 and
            // default do nothing.
            case 4:
                threading.Dispatcher sdkDispatcher = app.resources.AudioPlayer.dispatcher;
                if (sdkDispatcher != null) {
                    sdkDispatcher.post(new com.applovin.impl.sdk.x_2(6));
                    break;
                }
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
