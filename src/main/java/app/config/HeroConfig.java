/*
 * Holds one hero's fixed definition: identity, sprite and animation settings, combat values, and
 * optional projectile and movement overrides, all set once by the constructor. equals and hashCode
 * cover all nineteen fields in declaration order, so two configs match only when each field
 * matches, and toString prints them all. The first seven fields are dereferenced directly in
 * equals and hashCode, so they must be non-null for those calls. exoticAbility and every field
 * after it are treated as nullable, and a null counts as 0 in the hash.
 */
package app.config;

import java.util.List;
import util.HashUtils;
import z6.i_2;

public final class HeroConfig {

    // Core unit identity
    public final String heroId;
    public final String name;

    public final String spriteSheet;
    public final Rarity rarity;
    public final AttackType attackType;
    public final BattleStats stats;

    /**
     * Declared as Object but always assigned the List passed to the constructor. equals and
     * hashCode therefore use List equality: the same elements in the same order.
     */
    public final Object recipe;



    /**
     * Compared with != in equals, so two configs match here only when they hold the same instance.
     * A null value hashes as 0.
     */
    public final ExoticAbility exoticAbility;

    // Gameplay
    public final Float range;
    public final Float focusRange;
    public final String projectileSprite;

    public final Float projectileSize;
    public final Float projectileSpeed;
    public final String weaponSprite;


    /**
     * The frame counts are boxed so they can be absent. A null count adds 0 to the hash.
     */
    public final Integer idleFrames;
    public final Integer walkFrames;
    public final Integer attackFrames;

    public final Float circleOffsetY;
    public final Float walkSpeed;

    /**
     * Stores every argument as given, with no checks and no copy of the recipe list. Later changes
     * to that list change this config's equality and hash.
     */
    public HeroConfig(
            String heroId,
            String name,
            String spriteSheet,
            Rarity rarity,
            AttackType attackType,
            BattleStats stats,
            List recipe,
            ExoticAbility exoticAbility,
            Float range,
            Float focusRange,
            String projectileSprite,
            Float projectileSize,
            Float projectileSpeed,
            String weaponSprite,
            Integer idleFrames,
            Integer walkFrames,
            Integer attackFrames,
            Float circleOffsetY,
            Float walkSpeed
    ) {
        this.heroId = heroId;
        this.name = name;
        this.spriteSheet = spriteSheet;
        this.rarity = rarity;
        this.attackType = attackType;
        this.stats = stats;
        this.recipe = recipe;
        this.exoticAbility = exoticAbility;
        this.range = range;
        this.focusRange = focusRange;
        this.projectileSprite = projectileSprite;
        this.projectileSize = projectileSize;
        this.projectileSpeed = projectileSpeed;
        this.weaponSprite = weaponSprite;
        this.idleFrames = idleFrames;
        this.walkFrames = walkFrames;
        this.attackFrames = attackFrames;
        this.circleOffsetY = circleOffsetY;
        this.walkSpeed = walkSpeed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HeroConfig)) return false;
        HeroConfig heroConfig = (HeroConfig) obj;
        // A null heroId, name, spriteSheet, stats or recipe on this side throws
        // NullPointerException here, so these fields must be set before configs are compared.
        if (!heroId.equals(heroConfig.heroId)) return false;
        if (!name.equals(heroConfig.name)) return false;
        if (!spriteSheet.equals(heroConfig.spriteSheet)) return false;
        // Rarity and AttackType are compared by reference, so they must be the same instance to
        // match.
        if (rarity != heroConfig.rarity) return false;
        if (attackType != heroConfig.attackType) return false;
        if (!stats.equals(heroConfig.stats)) return false;
        if (!recipe.equals(heroConfig.recipe)) return false;
        if (exoticAbility != heroConfig.exoticAbility) return false;
        if (!i_2.a(range, heroConfig.range)) return false;
        if (!i_2.a(focusRange, heroConfig.focusRange)) return false;
        if (!i_2.a(projectileSprite, heroConfig.projectileSprite)) return false;
        if (!i_2.a(projectileSize, heroConfig.projectileSize)) return false;
        if (!i_2.a(projectileSpeed, heroConfig.projectileSpeed)) return false;
        if (!i_2.a(weaponSprite, heroConfig.weaponSprite)) return false;
        if (!i_2.a(idleFrames, heroConfig.idleFrames)) return false;
        if (!i_2.a(walkFrames, heroConfig.walkFrames)) return false;
        if (!i_2.a(attackFrames, heroConfig.attackFrames)) return false;
        if (!i_2.a(circleOffsetY, heroConfig.circleOffsetY)) return false;
        if (!i_2.a(walkSpeed, heroConfig.walkSpeed)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain. Each step adds the next field's hash to the running value
        // and multiplies by 31; for example, a running value of 2 and a rarity hash of 5 give (5 +
        // 2) * 31 = 217. The three leading strings are folded in through HashUtils first, and int
        // overflow simply wraps.
        int hash = HashUtils.mixString(HashUtils.mixString(heroId.hashCode() * 31, 31, name), 31, spriteSheet);
        hash = (rarity.hashCode() + hash) * 31;
        hash = (attackType.hashCode() + hash) * 31;
        hash = (stats.hashCode() + hash) * 31;
        hash = (recipe.hashCode() + hash) * 31;
        // Each optional field adds 0 when null instead of throwing, so configs with missing
        // overrides can still be hashed.
        hash = (hash + (exoticAbility == null ? 0 : exoticAbility.hashCode())) * 31;
        hash = (hash + (range == null ? 0 : range.hashCode())) * 31;
        hash = (hash + (focusRange == null ? 0 : focusRange.hashCode())) * 31;
        hash = (hash + (projectileSprite == null ? 0 : projectileSprite.hashCode())) * 31;
        hash = (hash + (projectileSize == null ? 0 : projectileSize.hashCode())) * 31;
        hash = (hash + (projectileSpeed == null ? 0 : projectileSpeed.hashCode())) * 31;
        hash = (hash + (weaponSprite == null ? 0 : weaponSprite.hashCode())) * 31;
        hash = (hash + (idleFrames == null ? 0 : idleFrames.hashCode())) * 31;
        hash = (hash + (walkFrames == null ? 0 : walkFrames.hashCode())) * 31;
        hash = (hash + (attackFrames == null ? 0 : attackFrames.hashCode())) * 31;
        hash = (hash + (circleOffsetY == null ? 0 : circleOffsetY.hashCode())) * 31;
        // The last field is added without the trailing multiply by 31.
        return hash + (walkSpeed == null ? 0 : walkSpeed.hashCode());
    }

    public final String getProjectileSprite() {
        return projectileSprite;
    }
    @Override
    public final String toString() {
        // Prints every field, including stats and recipe through their own toString. heroId is
        // labelled "id".
        return "HeroConfig(id=" + heroId + ", name=" + name + ", spriteSheet=" + spriteSheet + ", rarity=" + rarity + ", attackType=" + attackType + ", stats=" + stats + ", recipe=" + recipe + ", exoticAbility=" + exoticAbility + ", range=" + range + ", focusRange=" + focusRange + ", projectileSprite=" + projectileSprite + ", projectileSize=" + projectileSize + ", projectileSpeed=" + projectileSpeed + ", weaponSprite=" + weaponSprite + ", idleFrames=" + idleFrames + ", walkFrames=" + walkFrames + ", attackFrames=" + attackFrames + ", circleOffsetY=" + circleOffsetY + ", walkSpeed=" + walkSpeed + ")";
    }
}
