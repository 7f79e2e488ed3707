/*
 * Economy settings fixed at construction, with two derived lookups: hireCost turns a hire index
 * into a capped price, and trophiesForTowers maps a standing-tower count to a trophy reward from a
 * list. The raw List and LinkedHashMap fields are kept as passed, so their element types are set
 * only by whoever fills them. The kill-reward and gem-drop maps are only stored and compared here.
 */
package app.config;

import java.util.LinkedHashMap;
import java.util.List;

public final class EconomyConfig {
    public final int startingCoins;
    public final float coinsPerSecond;
    public final List trophiesPerTowerStanding;
    public final LinkedHashMap killRewards;
    public final int hireCostBase;
    public final int hireCostIncrementPerHire;
    public final int hireCostMax;
    public final LinkedHashMap gemDropChance;

    public EconomyConfig(int startingCoins, float coinsPerSecond, List trophiesPerTowerStanding,
          LinkedHashMap killRewards, int hireCostBase, int hireCostIncrementPerHire, int hireCostMax,
          LinkedHashMap gemDropChance) {
        this.startingCoins = startingCoins;
        this.coinsPerSecond = coinsPerSecond;
        this.trophiesPerTowerStanding = trophiesPerTowerStanding;
        this.killRewards = killRewards;
        this.hireCostBase = hireCostBase;
        this.hireCostIncrementPerHire = hireCostIncrementPerHire;
        this.hireCostMax = hireCostMax;
        this.gemDropChance = gemDropChance;
    }

    /**
     * Linear price with an upper cap and no lower bound. With base 100, increment 25 and max 200,
     * index 3 gives 100 + 75 = 175, and index 5 gives 225, which is returned as 200. A negative
     * index gives less than the base.
     */
    public final int hireCost(int hireIndex) {
        var cost = hireCostBase + hireIndex * hireCostIncrementPerHire;
        return cost > hireCostMax ? hireCostMax : cost;
    }

    /**
     * List elements are cast to Number and truncated by intValue, so an entry of 2.9 yields 2
     * trophies; any element that is not a Number throws ClassCastException.
     */
    public final int trophiesForTowers(int towerCount) {
        // Clamp to the table range; a missing entry yields no trophies
        var idx = f4.g.f(towerCount, 0, 3);
        return idx >= 0 && idx < trophiesPerTowerStanding.size() ? ((Number) trophiesPerTowerStanding.get(idx)).intValue() : 0;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EconomyConfig)) return false;
        EconomyConfig other = (EconomyConfig) o;
        // Lists and maps compare by content through their own equals; for LinkedHashMap that
        // comparison ignores insertion order.
        return startingCoins == other.startingCoins && Float.compare(coinsPerSecond, other.coinsPerSecond) == 0 && trophiesPerTowerStanding.equals(other.trophiesPerTowerStanding)
            && killRewards.equals(other.killRewards) && hireCostBase == other.hireCostBase && hireCostIncrementPerHire == other.hireCostIncrementPerHire
            && hireCostMax == other.hireCostMax && gemDropChance.equals(other.gemDropChance);
    }

    @Override public final int hashCode() {
        int result = startingCoins;
        result = 31 * result + Float.floatToIntBits(coinsPerSecond);
        result = 31 * result + trophiesPerTowerStanding.hashCode();
        result = 31 * result + killRewards.hashCode();
        result = 31 * result + hireCostBase;
        result = 31 * result + hireCostIncrementPerHire;
        result = 31 * result + hireCostMax;
        result = 31 * result + gemDropChance.hashCode();
        return result;
    }

    @Override public final String toString() {
        return "EconomyConfig(" + "startingCoins=" + startingCoins + ", " + "coinsPerSecond=" + coinsPerSecond
            + ", " + "trophiesPerTowerStanding=" + trophiesPerTowerStanding + ", "
            + "killRewards=" + killRewards + ", " + "hireCostBase=" + hireCostBase + ", "
            + "hireCostIncrementPerHire=" + hireCostIncrementPerHire + ", "
            + "hireCostMax=" + hireCostMax + ", " + "gemDropChance=" + gemDropChance + ")";
    }

}
