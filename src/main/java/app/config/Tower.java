/*
 * Pairs a tower index with a start time as a TimedEntry, with equality and hashing over both
 * fields.
 */
package app.config;

public final class Tower extends TimedEntry {
    public final int towerIndex;
    public final float startTime;

    @Override
    public float getStartTime() {
        return this.startTime;
    }

    /**
     * Parameters come as startTime then towerIndex, the reverse of the field and toString order.
     */
    public Tower(final float startTime, final int towerIndex) {
        this.towerIndex = towerIndex;
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Tower)) {
            return false;
        } else {
            Tower other = (Tower) obj;
            // Float.compare treats NaN start times as equal to each other and keeps 0.0 and -0.0
            // distinct, which is consistent with Float.hashCode.
            return this.towerIndex == other.towerIndex && Float.compare(this.startTime, other.startTime) == 0;
        }
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.towerIndex) * 31;
        return Float.hashCode(this.startTime) + result;
    }

    @Override
    public final String toString() {
        return "Tower(towerIndex=" + this.towerIndex + ", startTime=" + this.startTime + ")";
    }
}
