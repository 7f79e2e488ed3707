/*
 * Holds an id, a position and a color as an immutable value, with equality, hashing and text all
 * built from those four fields.
 */
package app.ui2;

public final class HireTrailTargetHud {
    public final int targetId;
    public final float positionX;
    public final float positionY;
    public final long color;

    /**
     * The arguments come in a different order from the fields: both coordinates first, then the
     * id, then the color.
     */
    public HireTrailTargetHud(float positionX, float positionY, int targetId, long color) {
        this.targetId = targetId;
        this.positionX = positionX;
        this.positionY = positionY;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HireTrailTargetHud)) return false;
        HireTrailTargetHud other = (HireTrailTargetHud) obj;

        if (this.targetId != other.targetId) return false;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        if (Float.compare(this.positionX, other.positionX) != 0) return false;
        if (Float.compare(this.positionY, other.positionY) != 0) return false;
        if (!y0.t_2.c(color, other.color)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(targetId) * 31;
        result = j4.a_2.e(positionX, result, 31);
        result = j4.a_2.e(positionY, result, 31);
        // The color is added last, without the 31 multiplier; the other fields fold in the same
        // order that equals checks them.
        return Long.hashCode(color) + result;
    }

    @Override
    public final String toString() {
        String colorHex = y0.t_2.i(color);
        return "HireTrailTargetHud(id=" + targetId
                + ", x=" + positionX
                + ", y=" + positionY
                + ", color=" + colorHex
                + ")";
    }
}
