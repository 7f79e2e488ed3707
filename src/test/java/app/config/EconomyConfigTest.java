/*
 * Checks EconomyConfig's hire cost, 100 plus 25 per hire up to 200, and its trophy table by tower
 * count.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import org.junit.Test;

public class EconomyConfigTest {
    private final EconomyConfig economy = new EconomyConfig(100, 1.5f, Arrays.asList(0, 10, 20, 30),
            new LinkedHashMap(), 100, 25, 200, new LinkedHashMap());

    @Test
    public void hireCostGrowsPerHireUpToItsMaximum() {
        assertEquals(150, economy.hireCost(2));
        assertEquals(200, economy.hireCost(5));
    }

    @Test
    public void trophiesClampTheTowerCountToTheTable() {
        // Counts past the table take its last entry, 30; a negative count gives 0.
        assertEquals(20, economy.trophiesForTowers(2));
        assertEquals(30, economy.trophiesForTowers(7));
        assertEquals(0, economy.trophiesForTowers(-1));
    }
}
