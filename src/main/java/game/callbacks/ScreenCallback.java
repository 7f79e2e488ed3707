/*
 * Three deferred actions with their inputs captured, selected by kind. One switches the active
 * screen and counts visits to main. One runs a hire and then requests refreshed hire cost and
 * availability, and one hands a run-upgrade request to AudioPlayer.instance.play, with the result
 * handled by a DispatchCallback.
 */
package game.callbacks;

import actions.ActionWrapper;

import app.config.RunUpgradeDef;

import app.effects.BattleScreen;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.resources.AudioPlayer;

import app.tasks.TaskRunnable;

import app.ui2.StateUpdateAction2;

public final class ScreenCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object data;

    /**
     * Argument order differs from the field order: data comes first and kind last.
     */
    public ScreenCallback(Object data, Object first, Object second, int kind) {
        this.kind = kind;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String screen = (String) data;
                z0_2 activeScreen = (z0_2) first;
                z0_2 mainScreenVisits = (z0_2) second;
                activeScreen.setValue(screen);
                if (Intrinsics.areEqual(screen, "main")) {
                    // areEqual accepts null, so a null screen is stored without counting; with 2
                    // visits, moving to main makes 3, and any other screen leaves 2.
                    mainScreenVisits.setValue(Integer.valueOf(((Number) mainScreenVisits.getValue()).intValue() + 1));
                }
                return unit;
            case 1:
                Function0 onHire = (Function0) data;
                z0_2 hireCost = (z0_2) first;
                z0_2 hireEnabled = (z0_2) second;
                // onHire runs first. The two state updates are then posted through BattleScreen
                // rather than set directly.
                onHire.invoke();
                BattleScreen.requestHireCost(new StateUpdateAction2(hireCost, 0));
                BattleScreen.requestCanHire(new StateUpdateAction2(hireEnabled, 1));
                return unit;
            default:
                RunUpgradeDef upgrade = (RunUpgradeDef) data;
                Function0 onSuccess = (Function0) first;
                Function0 refreshLevelAndCost = (Function0) second;
                String upgradeId = upgrade.id;
                // On a true result this callback plays the sparkle sound, then runs onSuccess and
                // refreshLevelAndCost.
                DispatchCallback callback = new DispatchCallback(onSuccess, 1, refreshLevelAndCost);
                TaskRunnable action = new TaskRunnable(upgradeId, 20, callback);
                try {
                    AudioPlayer.instance.play(action);
                } catch (NullPointerException e) {
                    FilterCallback fallback = BattleScreen.fallbackAction;
                    if (fallback != null) {
                        // Without a player, the callback goes to fallbackAction wrapped in
                        // ActionWrapper kind 8. If no fallbackAction is set, it receives false, so
                        // no sound plays and neither action runs.
                        fallback.invoke(new ActionWrapper(8, callback));
                    } else {
                        callback.invoke(Boolean.FALSE);
                    }
                }
                return unit;
        }
    }
}
