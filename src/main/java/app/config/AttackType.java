package app.config;

/**
 * How a hero delivers its attack: MELEE hits its target directly, RANGED fires a projectile
 * (HeroConfig.projectileSprite, projectileSize, projectileSpeed) that hits on arrival.
 */
public enum AttackType {
    MELEE,
    RANGED
}
