/*
 * Describes a nine-slice frame as a value: an asset name, the center slice size, horizontal and
 * vertical padding, and an optional asset for the disabled look. equals, hashCode and toString
 * each cover all five fields. Only disabledAsset is treated as nullable in hashing.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class NineSliceFrameConfig {
    public final String asset;
    public final float centerSlice;
    public final String disabledAsset;
    public final int paddingHorizontal;
    public final int paddingVertical;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NineSliceFrameConfig)) {
            return false;
        }
        NineSliceFrameConfig nineSliceFrameConfig = (NineSliceFrameConfig) obj;
        if (!Intrinsics.areEqual(this.asset, nineSliceFrameConfig.asset)) {
            return false;
        }
        // Float.compare is used rather than ==, so two NaN slices count as equal and 0.0f differs
        // from -0.0f.
        if (Float.compare(this.centerSlice, nineSliceFrameConfig.centerSlice) != 0) {
            return false;
        }
        if (this.paddingHorizontal != nineSliceFrameConfig.paddingHorizontal) {
            return false;
        }
        if (this.paddingVertical != nineSliceFrameConfig.paddingVertical) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disabledAsset, nineSliceFrameConfig.disabledAsset)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from asset.hashCode() * 31, so asset must not be null here. It then folds in
        // centerSlice, paddingHorizontal and paddingVertical through HashUtils, and finally adds
        // the hash of disabledAsset, which is 0 when null.
        int f =
                hashing.HashUtils.hashInt(this.paddingVertical,
                        hashing.HashUtils.hashInt(this.paddingHorizontal,
                                hashing.HashUtils.hashFloat(this.centerSlice, this.asset.hashCode() * 31, 31),
                                31),
                        31);
        String str = this.disabledAsset;
        return f + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NineSliceFrameConfig(asset=");
        sb.append(this.asset);
        sb.append(", centerSlice=");
        sb.append(this.centerSlice);
        sb.append(", paddingHorizontal=");
        sb.append(this.paddingHorizontal);
        sb.append(", paddingVertical=");
        sb.append(this.paddingVertical);
        sb.append(", disabledAsset=");
        return hashing.HashUtils.appendAndClose(sb, this.disabledAsset, ")");
    }

    /**
     * In defaultsMask, the bit with value 4 zeroes the horizontal padding and the bit with value 8
     * zeroes the vertical padding; otherwise they are 8 and 4. disabledAsset is always null. Mask
     * 0 gives 8 and 4, mask 4 gives 0 and 4, and mask 12 gives 0 and 0.
     */
    public NineSliceFrameConfig(String asset, float centerSlice, int defaultsMask) {
        this(asset, centerSlice, (defaultsMask & 4) != 0 ? 0 : 8, (defaultsMask & 8) == 0 ? 4 : 0, null);
    }

    public NineSliceFrameConfig(String asset, float centerSlice, int paddingHorizontal, int paddingVertical, String disabledAsset) {
        this.asset = asset;
        this.centerSlice = centerSlice;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.disabledAsset = disabledAsset;
    }
}
