/*
 * Exercises EventDatabase's key rules against a database file named events-test.db. insertEvent
 * refuses a key that already exists, replaceEvent only updates a key that is present, and
 * removeEvent reports whether anything was deleted.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventDatabaseTest {
    private final EventDatabase db = new EventDatabase(RuntimeEnvironment.getApplication(), "events-test.db", null, 1);

    @Test
    public void insertKeepsTheFirstValueAndReplaceOnlyChangesExistingKeys() throws Exception {
        assertTrue(db.insertEvent("a", "1"));
        // A second insert with the same key returns false and leaves "1" in place. The later
        // replace to "4" is what getAllEvents then shows as the only entry.
        assertFalse(db.insertEvent("a", "2"));
        assertFalse(db.replaceEvent("b", "3"));
        assertTrue(db.replaceEvent("a", "4"));
        assertEquals(Collections.singleton(new AbstractMap.SimpleEntry<>("a", "4")), db.getAllEvents());
    }

    @Test
    public void removeDeletesOnlyAPresentKey() throws Exception {
        db.insertEvent("a", "1");
        // removeEvent returns false for an absent key and true only when the key existed.
        assertFalse(db.removeEvent("b"));
        assertTrue(db.removeEvent("a"));
        assertFalse(db.hasEvent("a"));
    }
}
