package app.config;

/**
 * Hero rarity, in ascending order; several tables are indexed by the ordinal.
 */
public enum Rarity {
    COMMON,
    RARE,
    EPIC,
    LEGENDARY,
    EXOTIC;

    // The entries in declaration order, as Kotlin's enum entries.
    public static final java.util.List<Rarity> ENTRIES = java.util.List.of(values());
}
