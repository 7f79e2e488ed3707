/*
 * Holds a padding and a spacing as ints, with equals, hashCode and toString over both.
 */
package app.ui2;

public final class StatsConfig {
    public final int padding;
    public final int spacing;

    public StatsConfig(int padding, int spacing) {
        this.padding = padding;
        this.spacing = spacing;
    }

    /**
     * Only spacing has a getter; padding is read through its public field.
     */
    public final int getSpacing() {
        return this.spacing;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsConfig)) {
            return false;
        }
        StatsConfig statsConfig = (StatsConfig) obj;
        if (this.padding != statsConfig.padding) {
            return false;
        }
        return this.spacing == statsConfig.spacing;
    }

    public final int hashCode() {
        // The hash works out to padding * 31 + spacing, so (1, 2) gives 33 and (0, 33) gives the
        // same value.
        return Integer.hashCode(this.spacing) + (Integer.hashCode(this.padding) * 31);
    }

    public final String toString() {
        return "StatsConfig(padding=" + this.padding + ", spacing=" + this.spacing + ")";
    }
}
