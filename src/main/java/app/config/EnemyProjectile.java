/*
 * Holds the state of one projectile aimed at a hero index or a player tower index: where it
 * started, where it is now, where it aims, its speed, draw size, sprite, damage, straight distance
 * and progress. The position, target and progress fields can change after construction, and the
 * rest are fixed. equals, hashCode and toString cover all fourteen fields in one shared order, so
 * the class behaves as a value type whose hash changes whenever it moves or advances.
 */
package app.config;

import app.strings.ToStringHelpers;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class EnemyProjectile {
    public final float sourceX;
    public float targetX;
    public float targetY;
    public float x;
    public float y;
    public final float sourceY;
    public final float speed;
    public final float drawSize;
    public final String projectileSprite;
    public float progress;
    public final float straightDist;
    public final int damage;
    public final int targetHeroIndex;
    public final int targetPlayerTowerIndex;

    /**
     * The parameter order differs from the field declaration order, and progress is not a
     * parameter: it always starts at 0.
     */
    public EnemyProjectile(float x, float y, float targetX, float targetY, int targetHeroIndex, int targetPlayerTowerIndex, int damage, float speed, float drawSize, String projectileSprite, float sourceX, float sourceY, float straightDist) {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetHeroIndex = targetHeroIndex;
        this.targetPlayerTowerIndex = targetPlayerTowerIndex;
        this.damage = damage;
        this.speed = speed;
        this.drawSize = drawSize;
        this.projectileSprite = projectileSprite;
        this.sourceX = sourceX;
        this.sourceY = sourceY;
        this.progress = 0.0F;
        this.straightDist = straightDist;
    }

    public final int getDamage() {
        return this.damage;
    }

    public final float getStraightDist() {
        return this.straightDist;
    }

    public final int getTargetHeroIndex() {
        return this.targetHeroIndex;
    }

    public final int getTargetPlayerTowerIndex() {
        return this.targetPlayerTowerIndex;
    }

    public final float getY() {
        return this.y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnemyProjectile)) {
            return false;
        }
        EnemyProjectile other = (EnemyProjectile) o;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 are
        // unequal, which matches the bit-based Float.hashCode used in hashCode. The sprite
        // comparison accepts null on either side.
        return Float.compare(this.x, other.x) == 0
                && Float.compare(this.y, other.y) == 0
                && Float.compare(this.targetX, other.targetX) == 0
                && Float.compare(this.targetY, other.targetY) == 0
                && this.targetHeroIndex == other.targetHeroIndex
                && this.targetPlayerTowerIndex == other.targetPlayerTowerIndex
                && this.damage == other.damage
                && Float.compare(this.speed, other.speed) == 0
                && Float.compare(this.drawSize, other.drawSize) == 0
                && Intrinsics.areEqual(this.projectileSprite, other.projectileSprite)
                && Float.compare(this.sourceX, other.sourceX) == 0
                && Float.compare(this.sourceY, other.sourceY) == 0
                && Float.compare(this.progress, other.progress) == 0
                && Float.compare(this.straightDist, other.straightDist) == 0;
    }

    /**
     * This setter and the target setters change fields that take part in equals and hashCode, so
     * an instance must not be changed while it is a key in a hash-based collection.
     */
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final void setTargetX(float targetX) {
        this.targetX = targetX;
    }

    public final void setTargetY(float targetY) {
        this.targetY = targetY;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, so instances that are
        // equal produce the same hash.
        int result = Float.hashCode(this.x) * 31;
        result = HashUtils.mixFloat(this.y, result, 31);
        result = HashUtils.mixFloat(this.targetX, result, 31);
        result = HashUtils.mixFloat(this.targetY, result, 31);
        result = HashUtils.mixInt(this.targetHeroIndex, result, 31);
        result = HashUtils.mixInt(this.targetPlayerTowerIndex, result, 31);
        result = HashUtils.mixInt(this.damage, result, 31);
        result = HashUtils.mixFloat(this.speed, result, 31);
        result = HashUtils.mixFloat(this.drawSize, result, 31);
        String sprite = this.projectileSprite;
        // A null sprite contributes 0 instead of throwing, and the running value is then
        // multiplied by 31 like the other fields.
        result = (result + (sprite == null ? 0 : sprite.hashCode())) * 31;
        result = HashUtils.mixFloat(this.sourceX, result, 31);
        result = HashUtils.mixFloat(this.sourceY, result, 31);
        result = HashUtils.mixFloat(this.progress, result, 31);
        // The last field is added without a further multiplication, which ends the chain.
        return Float.hashCode(this.straightDist) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EnemyProjectile(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", targetX=");
        ToStringHelpers.appendFloats(builder, this.targetX, ", targetY=", this.targetY, ", targetHeroIndex=");
        builder.append(this.targetHeroIndex);
        builder.append(", targetPlayerTowerIndex=");
        builder.append(this.targetPlayerTowerIndex);
        builder.append(", damage=");
        builder.append(this.damage);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append(", drawSize=");
        builder.append(this.drawSize);
        builder.append(", projectileSprite=");
        builder.append(this.projectileSprite);
        builder.append(", sourceX=");
        ToStringHelpers.appendFloats(builder, this.sourceX, ", sourceY=", this.sourceY, ", progress=");
        return builder.append(this.progress).append(", straightDist=").append(this.straightDist).append(")").toString();
    }
}
