package app.ui2;

/**
 * Cases 0, 2 and 3 each run one cached source. If a dispatcher exists, the source is posted
 * wrapped with tag 1, 2 or 3. Otherwise it runs on the calling thread.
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
                // same value. A null source does nothing.
                kotlin.jvm.functions.Function0 labelSource = app.effects.BattleScreen.hireAction;
                if (labelSource != null) {
                    threading.Dispatcher labelDispatcher = app.resources.AudioPlayer.dispatcher;
                    if (labelDispatcher != null) {
                        labelDispatcher.post(new game.callbacks.BlockRunnable(labelSource, 1));
                    } else {
                        labelSource.invoke();
                    }
                }
                break;
            case 1:
                break;
            case 2:
                kotlin.jvm.functions.Function0 trendSource = app.effects.BattleScreen.levelUpUnitsAction;
                if (trendSource != null) {
                    threading.Dispatcher trendDispatcher = app.resources.AudioPlayer.dispatcher;
                    if (trendDispatcher != null) {
                        trendDispatcher.post(new game.callbacks.BlockRunnable(trendSource, 2));
                    } else {
                        trendSource.invoke();
                    }
                }
                break;
            case 3:
                kotlin.jvm.functions.Function0 bodySource = app.effects.BattleScreen.levelUpTowersAction;
                if (bodySource != null) {
                    threading.Dispatcher bodyDispatcher = app.resources.AudioPlayer.dispatcher;
                    if (bodyDispatcher != null) {
                        bodyDispatcher.post(new game.callbacks.BlockRunnable(bodySource, 3));
                    } else {
                        bodySource.invoke();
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
