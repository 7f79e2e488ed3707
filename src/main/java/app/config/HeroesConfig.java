/*
 * Wraps the list of all hero configs and offers a filter that returns only the exotic ones.
 * Equality, hash and string form all delegate to the wrapped list.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;

public final class HeroesConfig {

    /**
     * Typed as Object but set from a List<HeroConfig>. getExoticHeroes casts it back, so it must
     * be non-null and hold only HeroConfig elements.
     */
    public final Object heroes;

    public HeroesConfig(List<HeroConfig> list) {
        this.heroes = list;
    }

    /**
     * Returns a new list of the heroes whose rarity is EXOTIC, in list order. For example, three
     * heroes where only the second is EXOTIC give a one-element list, and no match gives an empty
     * list.
     */
    public final ArrayList getExoticHeroes() {
        java.util.ArrayList items = new java.util.ArrayList();
        for (HeroConfig heroConfig : (List<HeroConfig>) this.heroes) {
            if (heroConfig.rarity == Rarity.EXOTIC) {
                items.add(heroConfig);
            }
        }
        return items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof HeroesConfig) && this.heroes.equals(((HeroesConfig) other).heroes);
    }

    @Override
    public final int hashCode() {
        return this.heroes.hashCode();
    }

    @Override
    public final String toString() {
        return "HeroesConfig(heroes=" + this.heroes + ")";
    }
}
