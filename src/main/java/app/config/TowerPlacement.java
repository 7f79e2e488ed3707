/*
 * A timed event that places the tower with index towerIndex at startTime. equals and hashCode use
 * both fields.
 */
package app.config;

public final class TowerPlacement extends TimedEvent {

    public final int towerIndex;

    @Override
    public final float getStartTime() {
        return startTime;
    }

    public final float startTime;

    /**
     * The constructor takes startTime first, while toString prints towerIndex first.
     */
    public TowerPlacement(float startTime, int towerIndex) {
        this.towerIndex = towerIndex;
        this.startTime = startTime;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TowerPlacement)) return false;
        TowerPlacement other = (TowerPlacement) o;
        if (this.towerIndex != other.towerIndex) return false;
        return Float.compare(this.startTime, other.startTime) == 0;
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
