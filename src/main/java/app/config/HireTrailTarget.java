/*
 * Value object that pairs an id and a slot index with a Rarity, with equality and hashing over all
 * three fields.
 */
package app.config;

import util.HashUtils;

public final class HireTrailTarget {
    public final int id;
    public final int slotIndex;
    public final Rarity rarity;

    public HireTrailTarget(int id, int slotIndex, Rarity rarity) {
        this.id = id;
        this.slotIndex = slotIndex;
        this.rarity = rarity;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HireTrailTarget)) {
            return false;
        } else {
            HireTrailTarget other = (HireTrailTarget) obj;
            // rarity is compared with ==, so two targets are equal only when they hold the very
            // same Rarity instance.
            return this.id == other.id && this.slotIndex == other.slotIndex && this.rarity == other.rarity;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        result = HashUtils.mixInt(this.slotIndex, result, 31);
        // rarity must be non-null here, whereas equals accepts a null rarity on both sides.
        return this.rarity.hashCode() + result;
    }

    @Override
    public final String toString() {
        return HashUtils.builderOf("HireTrailTarget(id=", this.id, ", slotIndex=", this.slotIndex, ", rarity=").append(this.rarity).append(")").toString();
    }
}
