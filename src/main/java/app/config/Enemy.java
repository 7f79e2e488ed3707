/*
 * Mutable state of one enemy unit: position, movement target, a hero target index and a
 * player-tower target index, waypoint flag, hp, a single attack cooldown, and stun and hit-flash
 * timers. It also holds fixed config, three animations, distances and a draw size. Fields are
 * public and updated in place. equals and hashCode span all twenty fields, so both results change
 * as the enemy moves, attacks or is stunned.
 */
package app.config;

import app.animation.Animation2;
import java.util.Objects;

public final class Enemy {
    public float x;
    public float y;
    public float targetX;
    public float targetY;
    /**
     * Has no constructor parameter; it starts at -1, which is not a valid list index, until
     * setTargetHeroIndex assigns one.
     */
    public int targetHeroIndex;
    public int targetPlayerTowerIndex;
    public boolean reachedWaypoint;
    public final float focusDist;
    public final float stopDist;
    public final Animation2 idleAnim;
    public final Animation2 walkAnim;
    public final Animation2 attackAnim;
    public final HeroConfig hero;
    public final float drawSize;
    public float hp;
    public final float maxHp;
    /**
     * A single float per enemy, unlike the float array that DeployedHero holds; it starts at 0f.
     */
    public float attackCooldown;
    /**
     * Starts at 0f. It has a getter but no setter, so updates write the public field directly.
     */
    public float stunnedUntil;
    public boolean movedLastFrame;
    public float hitFlashUntil;

    /**
     * The argument order places targetPlayerTowerIndex before reachedWaypoint. No hero index,
     * cooldown, stun or flash values are taken; those four start at -1, 0f, 0f and 0f, and
     * movedLastFrame starts false.
     */
    public Enemy(float x, float y,
          float targetX, float targetY, int targetPlayerTowerIndex, boolean reachedWaypoint,
          float focusDist, float stopDist,
          Animation2 idleAnim, Animation2 walkAnim, Animation2 attackAnim,
          HeroConfig hero, float drawSize, float hp, float maxHp) {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        targetHeroIndex = -1;
        this.targetPlayerTowerIndex = targetPlayerTowerIndex;
        this.reachedWaypoint = reachedWaypoint;
        this.focusDist = focusDist;
        this.stopDist = stopDist;
        this.idleAnim = idleAnim;
        this.walkAnim = walkAnim;
        this.attackAnim = attackAnim;
        this.hero = hero;
        this.drawSize = drawSize;
        this.hp = hp;
        this.maxHp = maxHp;
        attackCooldown = 0f;
        stunnedUntil = 0f;
        movedLastFrame = false;
        hitFlashUntil = 0f;
    }

    public final Animation2 getAttackAnim() {
        return this.attackAnim;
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

    public final float getStunnedUntil() {
        return this.stunnedUntil;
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
     * Only ever sets the flag to true; clearing it requires writing the public field.
     */
    public final void markReachedWaypoint() {
        this.reachedWaypoint = true;
    }

    /**
     * No range check; any int, including -1, is stored as given.
     */
    public final void setTargetHeroIndex(int targetHeroIndex) {
        this.targetHeroIndex = targetHeroIndex;
    }

    public final void setTargetPlayerTowerIndex(int targetPlayerTowerIndex) {
        this.targetPlayerTowerIndex = targetPlayerTowerIndex;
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
     * Floats compare with Float.compare, so a NaN position or hp counts as equal to NaN, and
     * reference fields use Objects.equals, which accepts nulls.
     */
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Enemy)) return false;
        Enemy other = (Enemy) o;
        return Float.compare(x, other.x) == 0 && Float.compare(y, other.y) == 0 && Float.compare(targetX, other.targetX) == 0 && Float.compare(targetY, other.targetY) == 0 && targetHeroIndex == other.targetHeroIndex
            && targetPlayerTowerIndex == other.targetPlayerTowerIndex && reachedWaypoint == other.reachedWaypoint && Float.compare(focusDist, other.focusDist) == 0
            && Float.compare(stopDist, other.stopDist) == 0 && Objects.equals(idleAnim, other.idleAnim) && Objects.equals(walkAnim, other.walkAnim)
            && Objects.equals(attackAnim, other.attackAnim) && Objects.equals(hero, other.hero) && Float.compare(drawSize, other.drawSize) == 0
            && Float.compare(hp, other.hp) == 0 && Float.compare(maxHp, other.maxHp) == 0 && Float.compare(attackCooldown, other.attackCooldown) == 0
            && Float.compare(stunnedUntil, other.stunnedUntil) == 0 && movedLastFrame == other.movedLastFrame && Float.compare(hitFlashUntil, other.hitFlashUntil) == 0;
    }

    /**
     * The animations and the hero are dereferenced here, so they must be non-null even though
     * equals tolerates null. Since position, hp and timers feed the hash, mutating an instance
     * held as a hash key or set element makes it unfindable.
     */
    @Override public final int hashCode() {
        int result = Float.floatToIntBits(x);
        result = 31 * result + Float.floatToIntBits(y);
        result = 31 * result + Float.floatToIntBits(targetX);
        result = 31 * result + Float.floatToIntBits(targetY);
        result = 31 * result + targetHeroIndex;
        result = 31 * result + targetPlayerTowerIndex;
        result = 31 * result + Boolean.hashCode(reachedWaypoint);
        result = 31 * result + Float.floatToIntBits(focusDist);
        result = 31 * result + Float.floatToIntBits(stopDist);
        result = 31 * result + idleAnim.hashCode();
        result = 31 * result + walkAnim.hashCode();
        result = 31 * result + attackAnim.hashCode();
        result = 31 * result + hero.hashCode();
        result = 31 * result + Float.floatToIntBits(drawSize);
        result = 31 * result + Float.floatToIntBits(hp);
        result = 31 * result + Float.floatToIntBits(maxHp);
        result = 31 * result + Float.floatToIntBits(attackCooldown);
        result = 31 * result + Float.floatToIntBits(stunnedUntil);
        result = 31 * result + Boolean.hashCode(movedLastFrame);
        result = 31 * result + Float.floatToIntBits(hitFlashUntil);
        return result;
    }

    /**
     * Lists the fields in declaration order, with the animations and the hero printed through
     * their own toString.
     */
    @Override public final String toString() {
        return "Enemy(" + "x=" + x + ", " + "y=" + y + ", " + "targetX=" + targetX + ", " + "targetY=" + targetY
            + ", " + "targetHeroIndex=" + targetHeroIndex + ", " + "targetPlayerTowerIndex=" + targetPlayerTowerIndex + ", "
            + "reachedWaypoint=" + reachedWaypoint + ", " + "focusDist=" + focusDist + ", " + "stopDist=" + stopDist
            + ", " + "idleAnim=" + idleAnim + ", " + "walkAnim=" + walkAnim + ", " + "attackAnim=" + attackAnim + ", "
            + "hero=" + hero + ", " + "drawSize=" + drawSize + ", " + "hp=" + hp + ", " + "maxHp=" + maxHp + ", "
            + "attackCooldown=" + attackCooldown + ", " + "stunnedUntil=" + stunnedUntil + ", " + "movedLastFrame=" + movedLastFrame + ", "
            + "hitFlashUntil=" + hitFlashUntil + ")";
    }

}
