/*
 * Immutable waypoint with x and y coordinates and a size, compared and hashed over all three
 * floats.
 */
package app.config;

public final class WaypointConfig {
    public final float x;
    public final float y;
    public final float size;

    public WaypointConfig(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, which keeps equals
     * in line with floatToIntBits in hashCode.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaypointConfig)) return false;
        WaypointConfig other = (WaypointConfig) o;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0 && Float.compare(size, other.size) == 0;
    }

    /**
     * Each term is multiplied by 31 before the next is added, so swapping x and y changes the
     * hash.
     */
    @Override public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + Float.floatToIntBits(size);
        return result;
    }

    @Override public final String toString() {
        return "WaypointConfig(" + "x=" + x + ", " + "y=" + y + ", " + "size=" + size + ")";
    }

}
