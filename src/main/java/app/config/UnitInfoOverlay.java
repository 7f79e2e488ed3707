/*
 * Holds a list of text lines at an x/y position and a timer that starts at 0. The duration is not
 * stored: it is written as the constant 2.5 in equals, hashCode and toString, so it never tells
 * two overlays apart.
 */
package app.config;

import java.util.List;
import util.HashUtils;

public final class UnitInfoOverlay {
    /**
     * A raw List stored as given. equals and hashCode dereference it, so it must be non-null, and
     * changes to the list change this overlay's equality.
     */
    public final List lines;
    /**
     * The only mutable field. It feeds equals and hashCode, so an overlay's hash changes as the
     * timer is updated.
     */
    public float timer;
    public final float x;
    public final float y;

    public UnitInfoOverlay(float x, float y, List lines) {
        this.x = x;
        this.y = y;
        this.lines = lines;
        this.timer = 0.0f;
    }

    public final List getLines() {
        return this.lines;
    }

    public final void setTimer(float timer) {
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitInfoOverlay)) {
            return false;
        }
        UnitInfoOverlay unitInfoOverlay = (UnitInfoOverlay) obj;
        // The duration is the fixed value 2.5 on every overlay.
        return Float.compare(this.x, unitInfoOverlay.x) == 0 && Float.compare(this.y, unitInfoOverlay.y) == 0 && this.lines.equals(unitInfoOverlay.lines) && Float.compare(this.timer, unitInfoOverlay.timer) == 0 && Float.compare(2.5f, 2.5f) == 0;
    }

    @Override
    public final int hashCode() {
        // The chain runs x, y, lines, then timer, and adds the constant duration's Float.hashCode
        // last. That adds the same amount to every overlay's hash.
        return Float.hashCode(2.5f) + HashUtils.mixFloat(this.timer, (this.lines.hashCode() + HashUtils.mixFloat(this.y, Float.hashCode(this.x) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnitInfoOverlay(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", lines=");
        sb.append(this.lines);
        sb.append(", timer=");
        sb.append(timer);
        sb.append(", duration=");
        sb.append(2.5f);
        sb.append(")");
        return sb.toString();
    }
}
