/*
 * Holds one floating damage number at a fixed position, with a timer that outside code advances
 * through setTimer. The duration of 0.8 is a constant, not a field, yet it is still mixed into
 * hashCode. toString prints duration=0.8 and customText=null as fixed text.
 */
package app.config;

import util.HashUtils;

public final class FloatingDamage {
    public final float x;
    public final float y;
    public final int damage;
    public float timer;

    public FloatingDamage(final float x, final float y, final int damage) {
        this.x = x;
        this.y = y;
        this.damage = damage;
        // The timer starts at 0 and is the only field that can change.
        this.timer = 0.0F;
    }

    public final int getDamage() {
        return this.damage;
    }

    public final void setTimer(float timer) {
        this.timer = timer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FloatingDamage) {
                FloatingDamage other = (FloatingDamage) o;
                // the fixed duration of 0.8 is part of the comparison
                if (Float.compare(this.x, other.x) == 0 && Float.compare(this.y, other.y) == 0 && this.damage == other.damage
                        && Float.compare(this.timer, other.timer) == 0 && Float.compare(0.8F, 0.8F) == 0) {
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
        result = HashUtils.mixFloat(this.y, result, 31);
        result = HashUtils.mixInt(this.damage, result, 31);
        // timer is mixed in before the constant 0.8, so the hash changes as the timer advances.
        return HashUtils.mixFloat(0.8F, HashUtils.mixFloat(this.timer, result, 31), 31);
    }

    @Override
    public final String toString() {
        return "FloatingDamage(x=" + this.x + ", y=" + this.y + ", damage=" + this.damage + ", timer=" + this.timer
                + ", duration=0.8, customText=null)";
    }
}
