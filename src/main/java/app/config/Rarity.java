package app.config;

/**
 * Hero rarity, in ascending order; several tables are indexed by the ordinal.
 */
public enum Rarity {
    COMMON,
    RARE,
    EPIC,
    LEGENDARY,
    EXOTIC
}
