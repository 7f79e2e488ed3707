/*
 * Models one shot in flight: its x/y position, target point, damage, tower and enemy indices,
 * speed, draw size and sprite, the source point, a straight distance and a progress value. x, y
 * and progress are the only mutable fields. progress has setProgress, and x and y are public.
 * equals, hashCode and toString cover all sixteen fields, the mutable ones included.
 */
package app.config;

import util.HashUtils;
import z6.i_2;

public final class Projectile {
    public final int damage;
    public final HeroConfig attackerHero;
    public final ExoticAbility exoticAbility;
    /**
     * Set to 0 by the constructor and changed only through setProgress or direct assignment. It
     * takes part in equals and hashCode.
     */
    public float progress;
    public final float sourceX;
    public final float sourceY;
    public final float straightDist;
    public final int targetEnemyIndex;
    public final float targetX;
    public final float targetY;
    public final int towerIndex;
    /**
     * x and y are public and non-final, unlike the source and target points.
     */
    public float x;
    public float y;
    public final float speed;
    public final float drawSize;
    public final String projectileSprite;

    /**
     * Parameters come in a different order from the field declarations: position, target, damage,
     * tower and enemy indices, speed, draw size, ability, hero, source point, straight distance,
     * sprite. progress is not a parameter.
     */
    public Projectile(float x, float y,
                      float targetX, float targetY,
                      int damage, int towerIndex,
                      int targetEnemyIndex, float speed,
                      float drawSize, ExoticAbility exoticAbility,
                      HeroConfig attackerHero, float sourceX,
                      float sourceY, float straightDist,
                      String projectileSprite) {
        this.x = x;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        this.damage = damage;
        this.towerIndex = towerIndex;
        this.targetEnemyIndex = targetEnemyIndex;
        this.speed = speed;
        this.drawSize = drawSize;
        this.exoticAbility = exoticAbility;
        this.attackerHero = attackerHero;
        this.sourceX = sourceX;
        this.sourceY = sourceY;
        // Every new projectile starts at progress 0, whatever its starting position.
        this.progress = 0.0f;
        this.straightDist = straightDist;
        this.projectileSprite = projectileSprite;
    }

    public final int getDamage() {
        return damage;
    }

    public final float getSourceX() {
        return sourceX;
    }

    public final float getSourceY() {
        return sourceY;
    }

    public final float getStraightDist() {
        return straightDist;
    }

    public final int getTargetEnemyIndex() {
        return targetEnemyIndex;
    }

    public final int getTowerIndex() {
        return towerIndex;
    }

    public final float getY() {
        return y;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Compares all sixteen fields. Floats use Float.compare, so NaN equals NaN and 0.0f differs
     * from -0.0f, and exoticAbility is compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Projectile)) return false;
        Projectile projectile = (Projectile) obj;
        if (Float.compare(x, projectile.x) != 0) return false;
        if (Float.compare(y, projectile.y) != 0) return false;
        if (Float.compare(targetX, projectile.targetX) != 0) return false;
        if (Float.compare(targetY, projectile.targetY) != 0) return false;
        if (damage != projectile.damage) return false;
        if (towerIndex != projectile.towerIndex) return false;
        if (targetEnemyIndex != projectile.targetEnemyIndex) return false;
        if (Float.compare(speed, projectile.speed) != 0) return false;
        if (Float.compare(drawSize, projectile.drawSize) != 0) return false;
        if (exoticAbility != projectile.exoticAbility) return false;
        if (!i_2.a(attackerHero, projectile.attackerHero)) return false;
        if (Float.compare(sourceX, projectile.sourceX) != 0) return false;
        if (Float.compare(sourceY, projectile.sourceY) != 0) return false;
        if (Float.compare(progress, projectile.progress) != 0) return false;
        if (Float.compare(straightDist, projectile.straightDist) != 0) return false;
        if (!i_2.a(projectileSprite, projectile.projectileSprite)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Because x, y and progress feed the hash, a projectile's hash changes as they are
        // updated. It must not be changed while it is a key in a hash-based set or map.
        int hash = Float.hashCode(x) * 31;
        hash = HashUtils.mixFloat(y, hash, 31);
        hash = HashUtils.mixFloat(targetX, hash, 31);
        hash = HashUtils.mixFloat(targetY, hash, 31);
        hash = HashUtils.mixInt(damage, hash, 31);
        hash = HashUtils.mixInt(towerIndex, hash, 31);
        hash = HashUtils.mixInt(targetEnemyIndex, hash, 31);
        hash = HashUtils.mixFloat(speed, hash, 31);
        hash = HashUtils.mixFloat(drawSize, hash, 31);
        // Nullable object fields add 0 when null. attackerHero contributes its full HeroConfig
        // hash, which walks all nineteen hero fields.
        hash = (hash + (exoticAbility == null ? 0 : exoticAbility.hashCode())) * 31;
        hash = (hash + (attackerHero == null ? 0 : attackerHero.hashCode())) * 31;
        hash = HashUtils.mixFloat(sourceX, hash, 31);
        hash = HashUtils.mixFloat(sourceY, hash, 31);
        hash = HashUtils.mixFloat(progress, hash, 31);
        hash = HashUtils.mixFloat(straightDist, hash, 31);
        return hash + (projectileSprite == null ? 0 : projectileSprite.hashCode());
    }

    @Override
    public final String toString() {
        // Embeds the attacker hero's full toString, so the output is long.
        return "Projectile(x=" + x + ", y=" + y + ", targetX=" + targetX + ", targetY=" + targetY + ", damage=" + damage + ", towerIndex=" + towerIndex + ", targetEnemyIndex=" + targetEnemyIndex + ", speed=" + speed + ", drawSize=" + drawSize + ", exoticAbility=" + exoticAbility + ", attackerHero=" + attackerHero + ", sourceX=" + sourceX + ", sourceY=" + sourceY + ", progress=" + progress + ", straightDist=" + straightDist + ", projectileSprite=" + projectileSprite + ")";
    }
}
