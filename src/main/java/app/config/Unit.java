/*
 * Pairs a DeployedHero with an offset index and a start time as a TimedEntry. Other app.config
 * classes that need Kotlin's Unit import kotlin.Unit explicitly. That single-type import shadows
 * this same-package class, and removing it would make the name Unit in those files resolve to this
 * class.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class Unit extends TimedEntry {
    public final DeployedHero unit;
    public final int offsetIndex;
    public final float startTime;

    @Override
    public float getStartTime() {
        return this.startTime;
    }

    public final int getOffsetIndex() {
        return this.offsetIndex;
    }

    public Unit(DeployedHero unit, int offsetIndex, float startTime) {
        this.unit = unit;
        this.offsetIndex = offsetIndex;
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Unit)) {
            return false;
        } else {
            Unit other = (Unit) obj;
            // unit is compared in a null-tolerant way, and the start time with Float.compare, so
            // NaN equals NaN.
            return Intrinsics.areEqual(this.unit, other.unit) && this.offsetIndex == other.offsetIndex && Float.compare(this.startTime, other.startTime) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences unit, so unlike equals it needs a non-null unit.
        int result = this.unit.hashCode() * 31;
        result = HashUtils.mixInt(this.offsetIndex, result, 31);
        return Float.hashCode(this.startTime) + result;
    }

    @Override
    public final String toString() {
        return "Unit(unit=" + this.unit + ", offsetIndex=" + this.offsetIndex + ", startTime=" + this.startTime + ")";
    }
}
