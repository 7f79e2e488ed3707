package app.config;

/**
 * The extra effect of an exotic hero's hits, tuned by MainSceneConfig: STUN holds the target for
 * exoticStunDuration, AOE also hits enemies within exoticAoeRadius for exoticAoeDamageRatio of the
 * damage, HEAL restores heroes within exoticHealRadius by exoticHealAmountRatio of the damage.
 */
public enum ExoticAbility {
    STUN,
    AOE,
    HEAL
}
