/*
 * Holds two fixed references to visual-effect settings, one for level-up and one for ascend, and
 * compares and hashes them together.
 */
package app.config;

import java.util.Objects;

public final class VfxConfig {
    public final LevelUpVfxConfig levelUp;
    public final AscendVfxConfig ascend;

    /**
     * Takes ascend first and levelUp second; the two parameter types differ, so a swap will not
     * compile.
     */
    public VfxConfig(AscendVfxConfig ascend, LevelUpVfxConfig levelUp) {
        this.ascend = ascend;
        this.levelUp = levelUp;
    }

    public final LevelUpVfxConfig getLevelUp() {
        return this.levelUp;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VfxConfig)) return false;
        VfxConfig other = (VfxConfig) o;
        return Objects.equals(ascend, other.ascend) && Objects.equals(levelUp, other.levelUp);
    }

    /**
     * Calls hashCode on both fields, so neither may be null here, even though equals tolerates
     * null.
     */
    @Override public final int hashCode() {
        int result = ascend.hashCode();
        result = 31 * result + levelUp.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "VfxConfig(ascend=" + ascend + ", levelUp=" + levelUp + ")";
    }
}
