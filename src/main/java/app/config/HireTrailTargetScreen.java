/*
 * Immutable value that pairs an integer id with a screen position and a rarity, compared field by
 * field.
 */
package app.config;

import util.HashUtils;

public final class HireTrailTargetScreen {
    public final int id;
    public final float x;
    public final float y;
    public final Rarity rarity;

    public HireTrailTargetScreen(int id, float x, float y, Rarity rarity) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.rarity = rarity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HireTrailTargetScreen)) {
            return false;
        }
        HireTrailTargetScreen hireTrailTargetScreen = (HireTrailTargetScreen) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f. Two
        // targets whose positions differ only in the sign of zero are therefore unequal.
        return this.id == hireTrailTargetScreen.id && Float.compare(this.x, hireTrailTargetScreen.x) == 0 && Float.compare(this.y, hireTrailTargetScreen.y) == 0 && this.rarity == hireTrailTargetScreen.rarity;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id, folds in x and then y through HashUtils, and adds rarity's hash
        // last. rarity must be non-null here, or this throws NullPointerException.
        return this.rarity.hashCode() + HashUtils.mixFloat(this.y, HashUtils.mixFloat(this.x, Integer.hashCode(this.id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "HireTrailTargetScreen(id=" + this.id + ", x=" + this.x + ", y=" + this.y + ", rarity=" + this.rarity + ")";
    }
}
