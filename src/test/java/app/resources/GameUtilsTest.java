/*
 * Covers GameUtils' companion helpers: clamping, range and packing utilities, NaN-aware max and
 * XML element skipping. It also tests parsing the run-upgrade catalogue from assets or from a
 * JSONObject, and a save-then-load round trip of app events through a private file. The events
 * test initializes SdkContext with the application before persisting.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import android.util.Xml;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import app.config.RunUpgradeDef;
import app.config.RunUpgradesConfig;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import sdk.SdkContext;

@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {
    private final GameUtils.Companion utils = GameUtils.Companion;

    /** The stdlib-like helpers, coerceInFloat as the sound and music volumes call it. */
    @Test
    public void stdlibLikeHelpers() {
        // A value above max clamps to 1 and a value below min clamps to 0. A range whose min
        // exceeds max throws instead of clamping.
        assertEquals(1f, GameUtils.coerceInFloat(1.5f, 0f, 1f), 0f);
        assertEquals(0f, GameUtils.coerceInFloat(-0.5f, 0f, 1f), 0f);
        assertThrows(IllegalArgumentException.class, () -> GameUtils.coerceInFloat(0.5f, 1f, 0f));
        assertEquals(new IntRange(0, 2), utils.until(0, 3));
        // until with an end of Integer.MIN_VALUE gives an empty range; building 0..(end - 1) would
        // overflow to 0..Integer.MAX_VALUE.
        assertTrue(utils.until(0, Integer.MIN_VALUE).isEmpty());
        // The first int goes in the high 32 bits and the second in the low 32 bits without sign
        // extension: (1 << 32) | 0xFFFFFFFF = 0x1FFFFFFFF.
        assertEquals(0x1FFFFFFFFL, utils.packInts(1, -1));
        // Stepping 0..10 by 3 gives 0, 3, 6 and 9, because 12 lies past the end.
        assertEquals(Arrays.asList(0, 3, 6, 9), CollectionsKt.toList(utils.stepBy(new IntRange(0, 10), 3)));
        IllegalStateException cause = new IllegalStateException("boom");
        // throwOnFailure rethrows the very exception wrapped by createFailure, and returns
        // normally for any other value, such as the plain string below.
        assertSame(cause, assertThrows(IllegalStateException.class, () -> utils.throwOnFailure(utils.createFailure(cause))));
        utils.throwOnFailure("value");
    }

    /** max keeps its first argument against NaN, the coerce variants reject an empty range, skipElement stops on its own end tag. */
    @Test
    public void maxCoerceAndSkipElement() throws Exception {
        // NaN, 1 gives NaN but 1, NaN gives 1, so the result depends on argument order.
        assertTrue(Float.isNaN(utils.maxFloat(Float.NaN, 1f)));
        assertEquals(1f, utils.maxFloat(1f, Float.NaN), 0f);
        assertEquals(3, utils.maxInt(3, -4));
        assertEquals(2.0, utils.coerceInDouble(7.5, 0.0, 2.0), 0.0);
        assertEquals(0, utils.coerceInInt(-1, 0, 5));
        // min 5 above max 0 throws, as it does for the float variant.
        assertThrows(IllegalArgumentException.class, () -> utils.coerceInInt(1, 5, 0));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<root><skip><a><b/></a></skip><next/></root>"));
        // Two nextTag calls place the parser on the start tag of skip, which is where skipElement
        // begins.
        parser.nextTag();
        parser.nextTag();
        utils.skipElement(parser);
        // After skipping, the parser rests on skip's own end tag, past the nested a and b, so the
        // following nextTag reaches next.
        assertEquals("skip", parser.getName());
        parser.nextTag();
        assertEquals("next", parser.getName());
    }

    /** The run-upgrade catalogue the category panel shows comes from config/run_upgrades.json. */
    @Test
    public void runUpgradesLoadFromTheirJson() throws Exception {
        RunUpgradesConfig config = utils.loadRunUpgrades(RuntimeEnvironment.getApplication().getAssets());
        assertEquals(Arrays.asList("units", "towers", "luck"), config.tabs);
        // hire_chance is found by id. It has no iconPath, only a material icon name.
        RunUpgradeDef luck = config.findUpgrade("hire_chance");
        assertEquals("exponential", luck.costFormula);
        assertEquals(1.5f, luck.costMultiplier, 0f);
        assertNull(luck.iconPath);
        assertEquals("Casino", luck.iconMaterial);

        // Absent fields take their defaults, non-object items are dropped, tabs without an array get no entry.
        RunUpgradesConfig sparse = utils.parseUpgrades(new JSONObject("{\"upgrades\":{\"units\":[{\"id\":\"a\"},5]}}"));
        // The tab list is still the full three tabs even though the JSON names only units.
        assertEquals(Arrays.asList("units", "towers", "luck"), sparse.tabs);
        Map<String, List<RunUpgradeDef>> byTab = (Map<String, List<RunUpgradeDef>>) sparse.upgradesByTab;
        // Only units had an array, so the map has one entry, and the bare 5 inside that array was
        // dropped, leaving the single object.
        assertEquals(1, byTab.size());
        RunUpgradeDef def = byTab.get("units").get(0);
        // The object carried only an id, so the base cost of 100, the linear formula, the max
        // level of 99 and the multiplier of 1 are the parser's defaults.
        assertEquals(100, def.baseCost);
        assertEquals("linear", def.costFormula);
        assertEquals(99, def.maxLevel);
        assertEquals(1f, def.hireChanceMultiplier, 0f);
    }

    /** Persisted app events are written, read back once, and the file is then gone. */
    @Test
    public void persistedEventsAreSavedAndReadOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SdkContext.initialize(app, "1234", null);
        PersistedEvents events = new PersistedEvents();
        events.events.put("token/1234", new ArrayList<>(Arrays.asList("{\"_eventName\":\"fb_mobile_activate_app\"}")));

        utils.persistEvents(events);
        assertTrue(app.getFileStreamPath("AppEventsLogger.persistedevents").exists());
        // The first load returns what was saved and deletes the file, so a second load finds no
        // file and returns an empty map.
        assertEquals(events.events, utils.loadPersistedEvents().events);
        assertFalse(app.getFileStreamPath("AppEventsLogger.persistedevents").exists());
        assertTrue(utils.loadPersistedEvents().events.isEmpty());
    }
}
