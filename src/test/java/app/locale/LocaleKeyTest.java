/*
 * Checks that LocaleKey equality follows the language tag. It also checks that
 * AppUtil.mergeTextStyle fills a style that has no locales from the platform default LocaleList,
 * reusing one cached value in LocaleDefaults until the default changes. The second test replaces
 * the process-wide default LocaleList, so it restores the previous list in finally to keep other
 * tests unaffected.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.LocaleList;
import androidx.compose.ui.text.intl.Locale;
import app.ui.AppUtil;
import x1.d0_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleKeyTest {
    @Test
    public void keysOfTheSameLanguageTagAreEqual() {
        LocaleKey english = new LocaleKey(new java.util.Locale("en", "US"));
        // A locale built by constructor, one built by forLanguageTag and the US constant all give
        // equal keys with equal hash codes, and toString is the tag "en-US".
        assertEquals(english, new LocaleKey(java.util.Locale.forLanguageTag("en-US")));
        assertEquals(english.hashCode(), new LocaleKey(java.util.Locale.US).hashCode());
        assertEquals("en-US", english.toString());
        assertNotEquals(english, new LocaleKey(java.util.Locale.UK));
        // A plain String holding the same tag is not equal, since equality needs another
        // LocaleKey.
        assertNotEquals(english, "en-US");
    }

    @Test
    public void aStyleWithoutLocalesTakesTheDefaultListCachedInLocaleDefaultsUntilItChanges() {
        LocaleList before = LocaleList.getDefault();
        try {
            LocaleList.setDefault(LocaleList.forLanguageTags("de-DE,fr-FR"));
            d2.b_2 german = AppUtil.mergeTextStyle(d0_2.d, i2.j_2.Ltr).a.k;
            assertEquals(new androidx.compose.ui.text.intl.LocaleList(new Locale("de-DE"), new Locale("fr-FR")), german.real);
            // A second merge under the same default returns the identical cached object even with
            // Rtl instead of Ltr, and that object is the one held in LocaleDefaults.defaultValue.
            assertSame(german, AppUtil.mergeTextStyle(d0_2.d, i2.j_2.Rtl).a.k);
            assertSame(german, LocaleDefaults.defaultValue.c);

            LocaleList.setDefault(LocaleList.forLanguageTags("es-ES"));
            d2.b_2 spanish = AppUtil.mergeTextStyle(d0_2.d, i2.j_2.Ltr).a.k;
            // Changing the default makes the next merge build a new object holding the Spanish
            // list.
            assertNotSame(german, spanish);
            assertEquals(new androidx.compose.ui.text.intl.LocaleList(new Locale("es-ES")), spanish.real);
        } finally {
            LocaleList.setDefault(before);
        }
    }
}
