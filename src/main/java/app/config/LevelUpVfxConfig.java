/*
 * Immutable description of a level-up visual effect: a path string plus size, duration, floatUp
 * and alpha values, with value equality over all five fields and getters for three of the floats.
 */
package app.config;

import util.HashUtils;
import z6.i_2;

public final class LevelUpVfxConfig {
    public final float alpha;
    public final float duration;
    public final float floatUp;
    public final String path;
    public final float size;

    /**
     * Arguments are path, size, duration, floatUp, alpha. alpha is declared first but passed last.
     */
    public LevelUpVfxConfig(String path, float size, float duration, float floatUp, float alpha) {
        this.path = path;
        this.size = size;
        this.duration = duration;
        this.floatUp = floatUp;
        this.alpha = alpha;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getFloatUp() {
        return this.floatUp;
    }

    public final float getSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelUpVfxConfig)) {
            return false;
        }
        LevelUpVfxConfig levelUpVfxConfig = (LevelUpVfxConfig) obj;
        // Compares path first, then the four floats with Float.compare, so NaN matches NaN and
        // 0.0f does not match -0.0f.
        return i_2.a(this.path, levelUpVfxConfig.path) && Float.compare(this.size, levelUpVfxConfig.size) == 0 && Float.compare(this.duration, levelUpVfxConfig.duration) == 0 && Float.compare(this.floatUp, levelUpVfxConfig.floatUp) == 0 && Float.compare(this.alpha, levelUpVfxConfig.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from path.hashCode(), so a null path makes hashing throw. size, duration and
        // floatUp are folded in through HashUtils, and alpha's Float.hashCode is added last
        // without a multiply.
        return Float.hashCode(this.alpha) + HashUtils.mixFloat(this.floatUp, HashUtils.mixFloat(this.duration, HashUtils.mixFloat(this.size, this.path.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LevelUpVfxConfig(path=");
        sb.append(this.path);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", floatUp=");
        sb.append(this.floatUp);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(")");
        return sb.toString();
    }
}
