/*
 * Describes one merge animation in progress: a SlotEntry drawn at drawSize that moves from a start
 * point to an end point over a duration. Outside code advances progress through setProgress, and
 * an onComplete function is exposed through getOnComplete; nothing in this class runs it. Every
 * field, including progress and the callback, takes part in equals, hashCode and toString, so the
 * hash changes as progress advances.
 */
package app.config;

import app.strings.ToStringHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class MergeAnimation {
    public final SlotEntry entry;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float drawSize;
    public float progress;
    public final float duration;
    public final Function0 onComplete;

    public MergeAnimation(SlotEntry entry, float startX, float startY, float endX, float endY, float drawSize, float duration, Function0 onComplete) {
        this.entry = entry;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.drawSize = drawSize;
        // progress always starts at 0 and is not a constructor argument.
        this.progress = 0.0F;
        this.duration = duration;
        this.onComplete = onComplete;
    }

    public final float getDuration() {
        return this.duration;
    }

    public final Function0 getOnComplete() {
        return this.onComplete;
    }

    /**
     * No bounds are applied, so any value is stored exactly as given, including one past the
     * duration.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MergeAnimation)) {
            return false;
        }
        MergeAnimation other = (MergeAnimation) o;
        // entry and onComplete are compared in a null-tolerant way, and callback equality is
        // whatever equals the function object defines. Two animations built with separately
        // created callbacks can therefore compare unequal.
        return Intrinsics.areEqual(this.entry, other.entry)
                && Float.compare(this.startX, other.startX) == 0
                && Float.compare(this.startY, other.startY) == 0
                && Float.compare(this.endX, other.endX) == 0
                && Float.compare(this.endY, other.endY) == 0
                && Float.compare(this.drawSize, other.drawSize) == 0
                && Float.compare(this.progress, other.progress) == 0
                && Float.compare(this.duration, other.duration) == 0
                && Intrinsics.areEqual(this.onComplete, other.onComplete);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, the hash dereferences entry and onComplete directly, so both must be
        // non-null before hashCode is called.
        int result = this.entry.hashCode() * 31;
        result = HashUtils.mixFloat(this.startX, result, 31);
        result = HashUtils.mixFloat(this.startY, result, 31);
        result = HashUtils.mixFloat(this.endX, result, 31);
        result = HashUtils.mixFloat(this.endY, result, 31);
        result = HashUtils.mixFloat(this.drawSize, result, 31);
        result = HashUtils.mixFloat(this.progress, result, 31);
        result = HashUtils.mixFloat(this.duration, result, 31);
        // The callback's hash is added last without a further multiplication.
        return this.onComplete.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MergeAnimation(entry=");
        builder.append(this.entry);
        builder.append(", startX=");
        builder.append(this.startX);
        builder.append(", startY=");
        ToStringHelpers.appendFloats(builder, this.startY, ", endX=", this.endX, ", endY=");
        ToStringHelpers.appendFloats(builder, this.endY, ", drawSize=", this.drawSize, ", progress=");
        ToStringHelpers.appendFloats(builder, this.progress, ", duration=", this.duration, ", onComplete=");
        return builder.append(this.onComplete).append(")").toString();
    }
}
