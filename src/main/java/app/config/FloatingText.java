/*
 * Holds one floating text label with a position, a color and a timer that outside code advances
 * through setTimer. The duration of 1.2 is a constant, not a stored field, yet it is mixed into
 * equality, hashCode and toString.
 */
package app.config;

import graphics.Color2;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class FloatingText {
    public final float x;
    public final float y;
    public final String text;
    public float timer;
    public final Color2 color;

    public FloatingText(float x, float y, String text, Color2 color) {
        // A null text fails here immediately, before any field is set.
        Intrinsics.checkNotNullParameter(text, "text");
        this.x = x;
        this.y = y;
        this.text = text;
        this.timer = 0.0F;
        // color gets no null check here, but equals and hashCode dereference it, so it must be
        // non-null.
        this.color = color;
    }

    public final void setTimer(float timer) {
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FloatingText) {
                FloatingText other = (FloatingText) o;
                // the fixed duration of 1.2 is part of the comparison
                if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0
                        && Intrinsics.areEqual(this.text, other.text) && Float.compare(this.timer, other.timer) == 0
                        && Float.compare(1.2F, 1.2F) == 0 && this.color.equals(other.color)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.x) * 31;
        result = HashUtils.mixString(HashUtils.mixFloat(this.y, result, 31), 31, this.text);
        result = HashUtils.mixFloat(1.2F, HashUtils.mixFloat(this.timer, result, 31), 31);
        // The color's hash is added last without a further multiplication, which ends the chain.
        return this.color.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "FloatingText(x=" + this.x + ", y=" + this.y + ", text=" + this.text + ", timer=" + this.timer
                + ", duration=1.2, color=" + this.color + ")";
    }
}
