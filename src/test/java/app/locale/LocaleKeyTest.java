package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleKeyTest {
    @Test
    public void keysOfTheSameLanguageTagAreEqual() {
        LocaleKey english = new LocaleKey(new Locale("en", "US"));
        assertEquals(english, new LocaleKey(Locale.forLanguageTag("en-US")));
        assertEquals(english.hashCode(), new LocaleKey(Locale.US).hashCode());
        assertEquals("en-US", english.toString());
        assertNotEquals(english, new LocaleKey(Locale.UK));
        assertNotEquals(english, "en-US");
    }
}
