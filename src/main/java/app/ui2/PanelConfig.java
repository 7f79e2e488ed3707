/*
 * Describes a panel's size as a value. Each axis has a mode string, a fraction and a fixed size,
 * and equals, hashCode and toString cover all six fields.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class PanelConfig {
    public final int heightFixed;
    public final float heightFraction;
    /**
     * hashCode calls heightMode.hashCode() directly, so this field must not be null when the
     * config is hashed.
     */
    public final String heightMode;
    public final int widthFixed;
    public final float widthFraction;
    public final String widthMode;

    public PanelConfig(String heightMode, float heightFraction, int heightFixed, String widthMode, float widthFraction, int widthFixed) {
        this.heightMode = heightMode;
        this.heightFraction = heightFraction;
        this.heightFixed = heightFixed;
        this.widthMode = widthMode;
        this.widthFraction = widthFraction;
        this.widthFixed = widthFixed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelConfig)) {
            return false;
        }
        PanelConfig panelConfig = (PanelConfig) obj;
        if (!Intrinsics.areEqual(this.heightMode, panelConfig.heightMode)) {
            return false;
        }
        // Fractions are compared with Float.compare, so two NaN fractions count as equal and 0.0f
        // differs from -0.0f.
        if (Float.compare(this.heightFraction, panelConfig.heightFraction) != 0) {
            return false;
        }
        if (this.heightFixed != panelConfig.heightFixed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widthMode, panelConfig.widthMode)) {
            return false;
        }
        if (Float.compare(this.widthFraction, panelConfig.widthFraction) != 0) {
            return false;
        }
        return this.widthFixed == panelConfig.widthFixed;
    }

    public final int hashCode() {
        // The hash starts from heightMode * 31. It then chains heightFraction, heightFixed,
        // widthMode and widthFraction through HashUtils, and adds widthFixed's hash last with no
        // further multiply.
        int e = hashing.HashUtils.hashFloat(this.heightFraction, this.heightMode.hashCode() * 31, 31);
        return Integer.hashCode(this.widthFixed) + hashing.HashUtils.hashFloat(this.widthFraction,
                hashing.HashUtils.hashString(
                        hashing.HashUtils.hashInt(this.heightFixed, e, 31),
                        31, this.widthMode),
                31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PanelConfig(heightMode=");
        sb.append(this.heightMode);
        sb.append(", heightFraction=");
        sb.append(this.heightFraction);
        sb.append(", heightFixed=");
        // The helper receives heightFixed, the widthMode label, widthMode and the widthFraction
        // label. It continues the field sequence before widthFraction itself is appended.
        app.strings.ToStringHelpers.appendFields(sb, this.heightFixed, ", widthMode=", this.widthMode, ", widthFraction=");
        sb.append(this.widthFraction);
        sb.append(", widthFixed=");
        sb.append(this.widthFixed);
        sb.append(")");
        return sb.toString();
    }
}
