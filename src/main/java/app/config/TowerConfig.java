/*
 * Immutable tower placement and strength: x, y, size and starting hp, with equality and hashing
 * over all four.
 */
package app.config;

public final class TowerConfig {
    public final float x;
    public final float y;
    public final float size;
    /**
     * Final, so this is the configured full value; any damage must be tracked elsewhere.
     */
    public final float hp;

    /**
     * Only x varies. y is 0.5f, size is 60f and hp is 5000f, so new TowerConfig(0.2f) equals new
     * TowerConfig(0.2f, 0.5f, 60f, 5000f).
     */
    public TowerConfig(float x) {
        this(x, 0.5f, 60f, 5000f);
    }

    public TowerConfig(float x, float y, float size, float hp) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.hp = hp;
    }

    public final float getSize() {
        return this.size;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TowerConfig)) return false;
        TowerConfig other = (TowerConfig) o;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0
            && Float.compare(size, other.size) == 0 && Float.compare(hp, other.hp) == 0;
    }

    @Override public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + Float.floatToIntBits(size);
        result = 31 * result + Float.floatToIntBits(hp);
        return result;
    }

    @Override public final String toString() {
        return "TowerConfig(x=" + x + ", y=" + y + ", size=" + size + ", hp=" + hp + ")";
    }
}
