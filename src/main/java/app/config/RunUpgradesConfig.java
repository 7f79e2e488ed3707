/*
 * Holds upgrade definitions grouped by tab, together with the order of the tabs. collectUpgrades
 * flattens them in tab order, findUpgrade searches that flattened list by id, and costForLevel
 * prices one level of a definition.
 */
package app.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class RunUpgradesConfig {

    public final List tabs;

    /**
     * Declared as Object, but always cast to a Map of tab to upgrade list when read.
     */
    public final Object upgradesByTab;       // Map<String, List<RunUpgradeDef>>

    public RunUpgradesConfig(Map upgradesByTab, List tabs) {
        this.tabs = tabs;
        this.upgradesByTab = upgradesByTab;
    }

    /**
     * Returns the cost for [def] at the given [level].
     * Returns [Int.MAX_VALUE] if already at max level.
     */
    public static int costForLevel(RunUpgradeDef def, int level) {
        int baseCost = def.baseCost;
        // The max-level check comes before either formula, so a capped upgrade is never priced.
        if (level >= def.maxLevel) return Integer.MAX_VALUE;
        if (def.costFormula.equals("exponential")) {
            // For example, a base of 100 with a multiplier of 1.5 at level 2 gives 225. The int
            // cast truncates the result, and a value too large for int becomes Integer.MAX_VALUE.
            return (int) (Math.pow(def.costMultiplier, level) * baseCost);
        }
        // For example, a base of 100 with 50 per level at level 2 gives 200; at level 0 both
        // formulas give baseCost.
        return (def.costPerLevel * level) + baseCost;
    }

    public final ArrayList collectUpgrades() {
        ArrayList out = new ArrayList();

        for (String tab : (List<String>) this.tabs) {
            List upgrades = (List) ((Map) this.upgradesByTab).get(tab);
            // A tab with no entry in the map adds nothing.
            if (upgrades == null) {
                upgrades = kotlin.collections.CollectionsKt.emptyList();
            }
            kotlin.collections.CollectionsKt.addAll(out, upgrades);
        }
        return out;
    }

    public final RunUpgradeDef findUpgrade(String id) {
        // The flattened list is rebuilt on every call. The first id match in tab order is
        // returned, and null if there is none.
        ArrayList upgrades = this.collectUpgrades();
        Iterator iterator = upgrades.iterator();

        RunUpgradeDef upgrade;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            upgrade = (RunUpgradeDef) iterator.next();
        } while (!upgrade.id.equals(id));

        return upgrade;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RunUpgradesConfig) {
                RunUpgradesConfig other = (RunUpgradesConfig)o;
                if (this.tabs.equals(other.tabs) && this.upgradesByTab.equals(other.upgradesByTab)) {
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.tabs.hashCode();
        result *= 31;
        return result + this.upgradesByTab.hashCode();
    }

    @Override
    public final String toString() {
        return "RunUpgradesConfig(tabs=" + this.tabs + ", upgradesByTab=" + this.upgradesByTab + ")";
    }
}
