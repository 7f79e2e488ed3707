/*
 * Looks up one run upgrade, named by key, in the game model held by BattleScreen.cachedModel. Mode
 * 0 reports the upgrade's level to a callback; any other mode reports the price of its next level.
 * The value is computed when run executes. If BattleScreen.fallbackAction is set, delivery is
 * handed to it wrapped in a ValueDispatchCallback; otherwise the callback is called directly.
 */
package app.config;

import app.effects.BattleScreen;
import game.callbacks.FilterCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NamedLookupRunnable implements Runnable {
    public final int mode;
    public final String key;
    public final Function1 callback;

    public NamedLookupRunnable(String key, final Function1 callback, final int mode) {
        this.mode = mode;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // reports the current level of the upgrade
                GameState model = null;
                ItemSpec cachedModel = BattleScreen.cachedModel;
                if (cachedModel != null) {
                    model = (GameState) cachedModel.value;
                }

                // Without a cached model, the level reported is 0.
                int level = 0;
                if (model != null) {
                    level = model.upgradeLevel(this.key);
                }

                FilterCallback dispatcher = BattleScreen.fallbackAction;
                if (dispatcher != null) {
                    // Mode 1 makes ValueDispatchCallback pass the level unchanged to the same
                    // callback.
                    dispatcher.invoke(new ValueDispatchCallback(level, 1, this.callback));
                } else {
                    this.callback.invoke(level);
                }

                return;
            }
            default: {
                // reports the cost of the next level of the upgrade
                GameState model = null;
                ItemSpec cachedModel = BattleScreen.cachedModel;
                if (cachedModel != null) {
                    model = (GameState) cachedModel.value;
                }

                // Integer.MAX_VALUE is reported when there is no model or no upgrade with this
                // key, so an unknown key yields MAX_VALUE rather than an error.
                int cost = Integer.MAX_VALUE;
                if (model != null) {
                    RunUpgradesConfig runUpgradesConfig = model.runUpgradesConfig;
                    if (runUpgradesConfig == null) {
                        // A model whose runUpgradesConfig was never set throws
                        // UninitializedPropertyAccessException here instead of reporting a cost.
                        Intrinsics.throwUninitializedPropertyAccessException("runUpgradesConfig");
                        throw null;
                    }

                    RunUpgradeDef def = runUpgradesConfig.findUpgrade(this.key);
                    if (def != null) {
                        if (model.runUpgradesConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("runUpgradesConfig");
                            throw null;
                        }

                        // The cost is looked up by the current level, so an upgrade at level 2
                        // asks costForLevel(def, 2).
                        cost = RunUpgradesConfig.costForLevel(def, model.upgradeLevel(this.key));
                    }
                }

                FilterCallback dispatcher = BattleScreen.fallbackAction;
                if (dispatcher != null) {
                    dispatcher.invoke(new ValueDispatchCallback(cost, 2, this.callback));
                } else {
                    this.callback.invoke(cost);
                }

                return;
            }
        }
    }
}
