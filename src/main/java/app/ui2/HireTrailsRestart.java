/*
 * Restart block of AppHelpers.showHireTrails. When recomposition invokes it with a composer, it
 * calls showHireTrails again with the stored items, padding and size.
 */
package app.ui2;

import java.util.List;

import app.dynamite.AppHelpers;

import kotlin.Unit;

public final class HireTrailsRestart implements kotlin.jvm.functions.Function2 {
    /**
     * The switch matches only 0 by case, so every other value takes the default branch.
     */
    public final int kind;
    public final List items;
    public final float padding;
    public final float size;

    /**
     * changed is accepted but not stored. The flags passed on are always derived from 7, never
     * from the caller.
     */
    public HireTrailsRestart(List items, float padding, float size, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.padding = padding;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be an f0.p_2 and changedArg a non-null Integer; otherwise this cast or
        // the getClass check that follows throws before showHireTrails is called.
        f0.p_2 composer = (f0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Both kinds make the same call.
        switch (this.kind) {
            case 0:
                {
                    int updatedFlags = f0.d_2.P(7);
                    AppHelpers.showHireTrails(items, this.padding, size, composer, updatedFlags);
                    break;
                }
            default:
                {
                    int updatedFlags = f0.d_2.P(7);
                    AppHelpers.showHireTrails(items, this.padding, size, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
