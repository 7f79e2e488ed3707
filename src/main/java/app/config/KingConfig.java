/*
 * Holds the king unit's fixed settings: sprite sheet, attack value, range and interval, scale,
 * draw offset, and an optional projectile sprite and size. Every field is final and set once by
 * the constructor. equals, hashCode and toString cover all nine fields, listing them in
 * constructor order rather than declaration order.
 */
package app.config;

import util.HashUtils;
import z6.i_2;

public final class KingConfig {
    public final int attack;
    public final float attackInterval;
    public final float offsetX;
    public final float offsetY;
    public final float range;
    public final float scale;
    public final String spriteSheet;
    public final String projectileSprite;
    /**
     * Boxed so it can be absent. A null size adds 0 to the hash.
     */
    public final Float projectileSize;

    /**
     * The parameter order differs from the field declaration order. For example, range is the
     * third argument and attackInterval the fourth, so callers must pass values by position with
     * care.
     */
    public KingConfig(String spriteSheet, int attack, float range, float attackInterval, float scale, float offsetX, float offsetY, String projectileSprite, Float projectileSize) {
        this.spriteSheet = spriteSheet;
        this.attack = attack;
        this.range = range;
        this.attackInterval = attackInterval;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.projectileSprite = projectileSprite;
        this.projectileSize = projectileSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KingConfig)) {
            return false;
        }
        KingConfig kingConfig = (KingConfig) obj;
        // The floats go through Float.compare, so NaN matches NaN and 0.0f does not match -0.0f. A
        // config differing only in the sign of a zero offset is not equal.
        return i_2.a(this.spriteSheet, kingConfig.spriteSheet) && this.attack == kingConfig.attack && Float.compare(this.range, kingConfig.range) == 0 && Float.compare(this.attackInterval, kingConfig.attackInterval) == 0 && Float.compare(this.scale, kingConfig.scale) == 0 && Float.compare(this.offsetX, kingConfig.offsetX) == 0 && Float.compare(this.offsetY, kingConfig.offsetY) == 0 && i_2.a(this.projectileSprite, kingConfig.projectileSprite) && i_2.a(this.projectileSize, kingConfig.projectileSize);
    }

    @Override
    public final int hashCode() {
        // Chains from spriteSheet's hash through attack and the five floats in constructor order,
        // each step through HashUtils with multiplier 31. spriteSheet is dereferenced here, so
        // hashing a config whose sheet is null throws NullPointerException.
        int hash = HashUtils.mixFloat(this.offsetY, HashUtils.mixFloat(this.offsetX, HashUtils.mixFloat(this.scale, HashUtils.mixFloat(this.attackInterval, HashUtils.mixFloat(this.range, HashUtils.mixInt(this.attack, this.spriteSheet.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        String sprite = this.projectileSprite;
        // The two optional projectile fields are added by hand, so a null one contributes 0
        // instead of throwing.
        int hashCode = (hash + (sprite == null ? 0 : sprite.hashCode())) * 31;
        Float size = this.projectileSize;
        return hashCode + (size != null ? size.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends fields in constructor order, which differs from declaration order.
        StringBuilder sb = new StringBuilder("KingConfig(spriteSheet=");
        sb.append(this.spriteSheet);
        sb.append(", attack=");
        sb.append(this.attack);
        sb.append(", range=");
        sb.append(range);
        sb.append(", attackInterval=");
        sb.append(attackInterval);
        sb.append(", scale=");
        sb.append(scale);
        sb.append(", offsetX=");
        sb.append(offsetX);
        sb.append(", offsetY=");
        sb.append(offsetY);
        sb.append(", projectileSprite=");
        sb.append(this.projectileSprite);
        sb.append(", projectileSize=");
        sb.append(projectileSize);
        sb.append(")");
        return sb.toString();
    }
}
