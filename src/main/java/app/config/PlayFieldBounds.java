/*
 * Immutable rectangle given by its left and bottom edges plus width and height, with getters and
 * value equality over the four floats.
 */
package app.config;

import util.HashUtils;

public final class PlayFieldBounds {
    public final float bottom;
    public final float height;
    public final float left;
    public final float width;

    /**
     * Arguments are left, bottom, width, height, which differs from the order the fields are
     * declared in.
     */
    public PlayFieldBounds(float left, float bottom, float width, float height) {
        this.left = left;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
    }

    public final float getLeft() {
        return left;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PlayFieldBounds)) return false;
        PlayFieldBounds other = (PlayFieldBounds) obj;
        // Float.compare makes NaN bounds equal to each other and makes a left of -0.0f differ from
        // 0.0f.
        if (Float.compare(left, other.left) != 0) return false;
        if (Float.compare(bottom, other.bottom) != 0) return false;
        if (Float.compare(width, other.width) != 0) return false;
        if (Float.compare(height, other.height) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain runs left, bottom, then width with multiplier 31 through HashUtils. height's
        // Float.hashCode is added last without a multiply.
        int hash = Float.hashCode(left) * 31;
        hash = HashUtils.mixFloat(bottom, hash, 31);
        hash = HashUtils.mixFloat(width, hash, 31);
        return Float.hashCode(height) + hash;
    }

    @Override
    public final String toString() {
        return "PlayFieldBounds(left=" + left + ", bottom=" + bottom + ", width=" + width + ", height=" + height + ")";
    }
}
