/*
 * Immutable value holding the settings of one visual effect: an asset path, an alpha value,
 * separate size scales for units and towers, and a flag for anchoring at the bottom. equals
 * compares all five fields, and hashCode and toString are built from the same fields.
 */
package app.config;

public final class AscendVfxConfig {

    public final String path;

    public final float alpha;

    public final float unitSizeScale;

    public final float towerSizeScale;

    public final boolean anchorBottom;

    public AscendVfxConfig(String path, float alpha, float unitSizeScale, float towerSizeScale, boolean anchorBottom) {
        this.path = path;
        this.alpha = alpha;
        this.unitSizeScale = unitSizeScale;
        this.towerSizeScale = towerSizeScale;
        this.anchorBottom = anchorBottom;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getTowerSizeScale() {
        return this.towerSizeScale;
    }

    public final float getUnitSizeScale() {
        return this.unitSizeScale;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AscendVfxConfig)) return false;
        AscendVfxConfig other = (AscendVfxConfig) o;
        if (!z6.i_2.a(this.path, other.path)) return false;
        // Float.compare is used instead of ==, so NaN counts as equal to itself and 0.0 differs
        // from -0.0.
        if (Float.compare(this.alpha, other.alpha) != 0) return false;
        if (Float.compare(this.unitSizeScale, other.unitSizeScale) != 0) return false;
        if (Float.compare(this.towerSizeScale, other.towerSizeScale) != 0) return false;
        return this.anchorBottom == other.anchorBottom;
    }

    @Override
    public final int hashCode() {
        // path must be non-null here, or hashCode throws a NullPointerException.
        int result = this.path.hashCode() * 31;
        result = j4.a_2.e(this.alpha, result, 31);
        result = j4.a_2.e(this.unitSizeScale, result, 31);
        result = j4.a_2.e(this.towerSizeScale, result, 31);
        // The flag's hash is added last, without a further multiply by 31.
        return Boolean.hashCode(this.anchorBottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AscendVfxConfig(path=");
        builder.append(this.path);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", unitSizeScale=");
        c.b_2.t(builder, this.unitSizeScale, ", towerSizeScale=", this.towerSizeScale, ", anchorBottom=");
        builder.append(this.anchorBottom);
        builder.append(")");
        return builder.toString();
    }
}
