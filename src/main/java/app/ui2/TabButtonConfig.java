/*
 * Describes a tab button as a value: its size, an optional icon size, a vertical offset and a
 * required map of icon paths.
 */
package app.ui2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TabButtonConfig {
    public final Map iconPaths;
    /**
     * Nullable: equals compares it with Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final Integer iconSize;
    public final int offsetY;
    public final int size;

    public TabButtonConfig(int size, Integer iconSize, int offsetY, Map iconPaths) {
        // Null is rejected here, so equals and hashCode can use iconPaths without their own null
        // checks.
        Intrinsics.checkNotNullParameter(iconPaths, "iconPaths");
        this.size = size;
        this.iconSize = iconSize;
        this.offsetY = offsetY;
        this.iconPaths = iconPaths;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabButtonConfig)) {
            return false;
        }
        TabButtonConfig tabButtonConfig = (TabButtonConfig) obj;
        if (this.size != tabButtonConfig.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconSize,
                tabButtonConfig.iconSize)) {
            return false;
        }
        if (this.offsetY != tabButtonConfig.offsetY) {
            return false;
        }
        // Map equality is by entries, so equal icon maps held in different Map classes still
        // match.
        if (!Intrinsics.areEqual(this.iconPaths, tabButtonConfig.iconPaths)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from size * 31 and adds iconSize, 0 when null. It then multiplies by 31,
        // folds in offsetY through HashUtils, and adds the map's hash last.
        int hashCode = Integer.hashCode(this.size) * 31;
        Integer num = this.iconSize;
        return this.iconPaths.hashCode() + hashing.HashUtils.hashInt(this.offsetY,
                (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "TabButtonConfig(size=" + this.size + ", iconSize=" + this.iconSize +
                ", offsetY=" + this.offsetY + ", iconPaths=" + this.iconPaths + ")";
    }
}
