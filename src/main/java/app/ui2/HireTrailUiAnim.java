/*
 * Describes a timed move from a source point to a destination point with a color, as an immutable
 * value whose equality, hash and text cover every field.
 */
package app.ui2;

public final class HireTrailUiAnim {
    public final int animId;
    public final float srcX;
    public final float srcY;
    public final float dstX;
    public final float dstY;
    public final long startTimeMs;
    public final long durationMs;
    public final long color;

    public HireTrailUiAnim(int animId, float srcX, float srcY, float dstX, float dstY, long startTimeMs, long color) {
        this.animId = animId;
        this.srcX = srcX;
        this.srcY = srcY;
        this.dstX = dstX;
        this.dstY = dstY;
        this.startTimeMs = startTimeMs;
        // The duration is not a constructor argument: every instance gets 700 ms, so two instances
        // never differ on durationMs.
        this.durationMs = 700L;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HireTrailUiAnim)) return false;
        HireTrailUiAnim other = (HireTrailUiAnim) obj;
        if (this.animId != other.animId) return false;
        // Float.compare treats NaN as equal to itself and separates 0.0f from -0.0f, so
        // coordinates compare differently than they would with ==.
        if (Float.compare(this.srcX, other.srcX) != 0) return false;
        if (Float.compare(this.srcY, other.srcY) != 0) return false;
        if (Float.compare(this.dstX, other.dstX) != 0) return false;
        if (Float.compare(this.dstY, other.dstY) != 0) return false;
        if (this.startTimeMs != other.startTimeMs) return false;
        if (this.durationMs != other.durationMs) return false;
        if (!y0.t_2.c(color, other.color)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.animId) * 31;
        result = j4.a_2.e(this.srcX, result, 31);
        result = j4.a_2.e(this.srcY, result, 31);
        result = j4.a_2.e(this.dstX, result, 31);
        result = j4.a_2.e(this.dstY, result, 31);
        // The two long fields go through c.b_2.d in the same 31-step chain as the floats, and the
        // color is added at the end without a multiplier.
        result = c.b_2.d(this.startTimeMs, result, 31);
        result = c.b_2.d(this.durationMs, result, 31);
        return Long.hashCode(this.color) + result;
    }

    @Override
    public final String toString() {
        // The color is formatted by y0.t_2.i rather than printed as its raw long.
        String colorStr = y0.t_2.i(color);
        return "HireTrailUiAnim(id=" + animId
                + ", srcX=" + srcX
                + ", srcY=" + srcY
                + ", dstX=" + dstX
                + ", dstY=" + dstY
                + ", startTimeMs=" + startTimeMs
                + ", durationMs=" + durationMs
                + ", color=" + colorStr
                + ")";
    }
}
