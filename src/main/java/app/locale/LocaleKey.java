/*
 * Wraps a Locale so that equals, hashCode and toString all work on its BCP 47 language tag,
 * letting two Locale objects with the same tag act as one key.
 */
package app.locale;

import java.util.Locale;

import z6.i_2;

public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(Locale locale) {
      this.locale = locale;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof LocaleKey)) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         String languageTag = this.locale.toLanguageTag();
         return i_2.a(languageTag, ((LocaleKey)other).locale.toLanguageTag());
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the same tag that equals compares, so keys that compare equal share a hash code.
      return this.locale.toLanguageTag().hashCode();
   }

   @Override
   public final String toString() {
      return this.locale.toLanguageTag();
   }
}
