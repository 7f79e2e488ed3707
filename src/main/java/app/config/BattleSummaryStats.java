/*
 * Immutable end-of-battle tally: total damage as a long, enemies defeated, elapsed seconds, towers
 * still standing and trophies earned. The no-argument constructor chains to the full one and
 * yields an empty summary. Getters return the public final fields unchanged, and equals and
 * hashCode use all five.
 */
package app.config;

public final class BattleSummaryStats {
    public final long damageDealt;
    public final int enemiesDefeated;
    public final float elapsedSeconds;
    public final int towersStanding;
    public final int trophiesEarned;

    /**
     * Chains with 0L, 0, 0f, 0, 0, so a summary built this way equals any other all-zero summary.
     */
    public BattleSummaryStats() {
        this(0L, 0, 0f, 0, 0);
    }

    public BattleSummaryStats(long damageDealt, int enemiesDefeated, float elapsedSeconds, int towersStanding, int trophiesEarned) {
        this.damageDealt = damageDealt;
        this.enemiesDefeated = enemiesDefeated;
        this.elapsedSeconds = elapsedSeconds;
        this.towersStanding = towersStanding;
        this.trophiesEarned = trophiesEarned;
    }

    public final long getDamageDealt() {
        return this.damageDealt;
    }

    public final float getElapsedSeconds() {
        return this.elapsedSeconds;
    }

    public final int getEnemiesDefeated() {
        return this.enemiesDefeated;
    }

    public final int getTowersStanding() {
        return this.towersStanding;
    }

    public final int getTrophiesEarned() {
        return this.trophiesEarned;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BattleSummaryStats)) return false;
        BattleSummaryStats other = (BattleSummaryStats) o;
        // elapsedSeconds uses Float.compare, which keeps equals consistent with the floatToIntBits
        // term in hashCode.
        return damageDealt == other.damageDealt && enemiesDefeated == other.enemiesDefeated
            && Float.compare(elapsedSeconds, other.elapsedSeconds) == 0 && towersStanding == other.towersStanding
            && trophiesEarned == other.trophiesEarned;
    }

    @Override public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so damage totals beyond the int range
        // still affect the hash.
        int result = Long.hashCode(damageDealt);
        result = 31 * result + enemiesDefeated;
        result = 31 * result + Float.floatToIntBits(elapsedSeconds);
        result = 31 * result + towersStanding;
        result = 31 * result + trophiesEarned;
        return result;
    }

    @Override public final String toString() {
        return "BattleSummaryStats(damageDealt=" + damageDealt + ", enemiesDefeated=" + enemiesDefeated
            + ", elapsedSeconds=" + elapsedSeconds + ", towersStanding=" + towersStanding
            + ", trophiesEarned=" + trophiesEarned + ")";
    }
}
