/*
 * Mutable state of one deployed hero unit: current position, movement target and tower index,
 * waypoint flag, hp, and timing for attacks and hit flashes, alongside final references to its
 * config, three animations and draw size. Position, target and flags are public and are changed in
 * place through setters or direct writes. Config, animations, distances and maxHp are fixed at
 * construction. equals and hashCode span all twenty fields, mutable ones included, so both results
 * change as the hero moves or takes damage.
 */
package app.config;

import app.animation.Animation2;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class DeployedHero {
    /**
     * The constructor fixes count at 1 and nothing else assigns it, so every instance reports 1.
     */
    public final int count;
    public final float drawSize;
    public final Animation2 walkAnim;
    public final HeroConfig hero;
    public final Animation2 attackAnim;
    /**
     * Stored by reference, not copied, so writes through getAttackCooldowns or through the
     * caller's own reference change this hero's state.
     */
    public final float[] attackCooldowns;
    public float x;
    public float y;
    /**
     * targetX and targetY are a separate point from x and y and have their own setters, so setting
     * a new target does not move the hero until x and y are updated.
     */
    public float targetX;
    public float targetY;
    public int targetTowerIndex;
    public boolean reachedWaypoint;
    /**
     * Raw List kept as passed; equals and hashCode delegate to the list's own equals and hashCode.
     */
    public final List offsets;
    public float hp;
    public final float maxHp;
    public boolean movedLastFrame;
    public final float focusDist;
    public final float stopDist;
    public final Animation2 idleAnim;
    public float hitFlashUntil;

    /**
     * Takes no count argument and sets movedLastFrame to false and hitFlashUntil to 0f, so only
     * positions, targets, distances, hp and the fixed references come from the caller.
     */
    public DeployedHero(float x, float y, float targetX, float targetY, int targetTowerIndex, boolean reachedWaypoint, float focusDist, float stopDist, Animation2 idleAnim, Animation2 walkAnim, Animation2 attackAnim, HeroConfig hero, float drawSize, float[] attackCooldowns, List offsets, float hp, float maxHp) {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetTowerIndex = targetTowerIndex;
        this.reachedWaypoint = reachedWaypoint;
        this.focusDist = focusDist;
        this.stopDist = stopDist;
        this.idleAnim = idleAnim;
        this.walkAnim = walkAnim;
        this.attackAnim = attackAnim;
        this.hero = hero;
        this.drawSize = drawSize;
        this.count = 1;
        this.attackCooldowns = attackCooldowns;
        this.offsets = offsets;
        this.hp = hp;
        this.maxHp = maxHp;
        this.movedLastFrame = false;
        this.hitFlashUntil = 0f;
    }

    public final Animation2 getAttackAnim() {
        return this.attackAnim;
    }

    public final float[] getAttackCooldowns() {
        return this.attackCooldowns;
    }

    public final int getCount() {
        return this.count;
    }

    public final float getDrawSize() {
        return this.drawSize;
    }

    public final float getFocusDist() {
        return this.focusDist;
    }

    public final HeroConfig getHero() {
        return this.hero;
    }

    public final Animation2 getIdleAnim() {
        return this.idleAnim;
    }

    public final float getMaxHp() {
        return this.maxHp;
    }

    public final boolean getMovedLastFrame() {
        return this.movedLastFrame;
    }

    public final int getTargetTowerIndex() {
        return this.targetTowerIndex;
    }

    public final float getTargetX() {
        return this.targetX;
    }

    public final float getTargetY() {
        return this.targetY;
    }

    public final Animation2 getWalkAnim() {
        return this.walkAnim;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * Only ever sets the flag to true; nothing in this class clears it, though the public field
     * can still be written directly.
     */
    public final void markReachedWaypoint() {
        this.reachedWaypoint = true;
    }

    public final void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public final void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }

    /**
     * Compares all twenty fields. Floats use Float.compare, so NaN matches NaN, and the
     * animations, hero and offsets go through Objects.equals, which accepts nulls on both sides.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeployedHero)) return false;
        DeployedHero other = (DeployedHero) o;
        // attackCooldowns is compared by reference, as arrays do
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0
            && Float.compare(targetX, other.targetX) == 0 && Float.compare(targetY, other.targetY) == 0
            && targetTowerIndex == other.targetTowerIndex && reachedWaypoint == other.reachedWaypoint
            && Float.compare(focusDist, other.focusDist) == 0 && Float.compare(stopDist, other.stopDist) == 0
            && Objects.equals(idleAnim, other.idleAnim) && Objects.equals(walkAnim, other.walkAnim)
            && Objects.equals(attackAnim, other.attackAnim) && Objects.equals(hero, other.hero)
            && Float.compare(drawSize, other.drawSize) == 0 && count == other.count
            && Objects.equals(attackCooldowns, other.attackCooldowns) && Objects.equals(offsets, other.offsets)
            && Float.compare(hp, other.hp) == 0 && Float.compare(maxHp, other.maxHp) == 0
            && movedLastFrame == other.movedLastFrame && Float.compare(hitFlashUntil, other.hitFlashUntil) == 0;
    }

    /**
     * The three animations, the hero and offsets are dereferenced here, so they must be non-null;
     * Arrays.hashCode returns 0 for a null array. Because hp, position and flags feed the hash, an
     * instance must not be mutated while it is held in a hash-based set or used as a map key.
     */
    @Override public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + Float.floatToIntBits(targetX);
        result = 31 * result + Float.floatToIntBits(targetY);
        result = 31 * result + targetTowerIndex;
        result = 31 * result + Boolean.hashCode(reachedWaypoint);
        result = 31 * result + Float.floatToIntBits(focusDist);
        result = 31 * result + Float.floatToIntBits(stopDist);
        result = 31 * result + idleAnim.hashCode();
        result = 31 * result + walkAnim.hashCode();
        result = 31 * result + attackAnim.hashCode();
        result = 31 * result + hero.hashCode();
        result = 31 * result + Float.floatToIntBits(drawSize);
        result = 31 * result + count;
        result = 31 * result + Arrays.hashCode(attackCooldowns);
        result = 31 * result + offsets.hashCode();
        result = 31 * result + Float.floatToIntBits(hp);
        result = 31 * result + Float.floatToIntBits(maxHp);
        result = 31 * result + Boolean.hashCode(movedLastFrame);
        result = 31 * result + Float.floatToIntBits(hitFlashUntil);
        return result;
    }

    /**
     * attackCooldowns is printed with Arrays.toString, so its values appear rather than the array
     * identity.
     */
    @Override public final String toString() {
        return "DeployedHero(x=" + x + ", y=" + y + ", targetX=" + targetX + ", targetY=" + targetY
            + ", targetTowerIndex=" + targetTowerIndex + ", reachedWaypoint=" + reachedWaypoint
            + ", focusDist=" + focusDist + ", stopDist=" + stopDist + ", idleAnim=" + idleAnim
            + ", walkAnim=" + walkAnim + ", attackAnim=" + attackAnim + ", hero=" + hero
            + ", drawSize=" + drawSize + ", count=" + count
            + ", attackCooldowns=" + Arrays.toString(attackCooldowns) + ", offsets=" + offsets
            + ", hp=" + hp + ", maxHp=" + maxHp + ", movedLastFrame=" + movedLastFrame
            + ", hitFlashUntil=" + hitFlashUntil + ")";
    }
}
