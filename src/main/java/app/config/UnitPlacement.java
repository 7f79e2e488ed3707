/*
 * A timed event that places a DeployedHero at the position given by offsetIndex, starting at
 * startTime. equals and hashCode cover all three fields.
 */
package app.config;

public final class UnitPlacement extends TimedEvent {

    public final DeployedHero unit;

    public final int offsetIndex;

    @Override
    public final float getStartTime() {
        return startTime;
    }

    public final float startTime;

    public UnitPlacement(DeployedHero unit, int offsetIndex, float startTime) {
        this.unit = unit;
        this.offsetIndex = offsetIndex;
        this.startTime = startTime;
    }

    public final int getOffsetIndex() {
        return this.offsetIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnitPlacement)) return false;
        UnitPlacement other = (UnitPlacement) o;
        if (!z6.i_2.a(this.unit, other.unit)) return false;
        if (this.offsetIndex != other.offsetIndex) return false;
        return Float.compare(this.startTime, other.startTime) == 0;
    }

    @Override
    public final int hashCode() {
        // unit must be non-null, or hashCode throws a NullPointerException.
        int result = this.unit.hashCode() * 31;
        result = j4.a_2.f(this.offsetIndex, result, 31);
        // Hashes are combined in declaration order: unit, then offsetIndex, then startTime.
        return Float.hashCode(this.startTime) + result;
    }

    @Override
    public final String toString() {
        return "Unit(unit=" + this.unit + ", offsetIndex=" + this.offsetIndex + ", startTime=" + this.startTime + ")";
    }
}
