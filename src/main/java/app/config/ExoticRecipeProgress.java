/*
 * Records how many of an exotic hero recipe's ingredients are gathered (collected out of total,
 * plus the item list) and can trigger the exotic spawn once the recipe is complete. open reads the
 * static BattleScreen.spawnExoticAction and AudioPlayer.dispatcher, so the screen must set these
 * up beforehand for anything to happen. Equality and hashing cover all four fields.
 */
package app.config;

import app.effects.BattleScreen;
import app.resources.AudioPlayer;
import game.callbacks.ProgressCallback;
import java.util.ArrayList;
import util.HashUtils;

public final class ExoticRecipeProgress {
    public final HeroConfig exotic;
    public final int collected;
    public final int total;
    public final ArrayList recipeItems;

    public ExoticRecipeProgress(HeroConfig exotic, int collected, int total, ArrayList recipeItems) {
        this.exotic = exotic;
        this.collected = collected;
        this.total = total;
        this.recipeItems = recipeItems;
    }

    /**
     * The recipe card's "Spawn": once every ingredient stands on the bench, the game's exotic
     * spawn (BattleScreen.spawnExoticAction) takes this exotic hero on the game thread.
     */
    public final void open() {
        ProgressCallback spawn = BattleScreen.spawnExoticAction;
        // Nothing happens when no spawn action is registered or too few items are collected. For
        // example, collected 2 of total 3 returns here, while collected greater than total still
        // passes.
        if (spawn == null || this.collected < this.total) {
            return;
        }
        threading.Dispatcher dispatcher = AudioPlayer.dispatcher;
        Runnable run = () -> spawn.invoke(this.exotic);
        // Without a dispatcher, the spawn runs immediately on the calling thread.
        if (dispatcher != null) {
            dispatcher.post(run);
        } else {
            run.run();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ExoticRecipeProgress) {
                ExoticRecipeProgress other = (ExoticRecipeProgress) o;
                // exotic and recipeItems are dereferenced directly, so both must be non-null for
                // equals and hashCode to work.
                if (this.exotic.equals(other.exotic) && this.collected == other.collected && this.total == other.total
                        && this.recipeItems.equals(other.recipeItems)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.exotic.hashCode() * 31;
        result = HashUtils.mixInt(this.collected, result, 31);
        result = HashUtils.mixInt(this.total, result, 31);
        return this.recipeItems.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ExoticRecipeProgress(exotic=" + this.exotic + ", collected=" + this.collected + ", total=" + this.total
                + ", recipeItems=" + this.recipeItems + ")";
    }
}
