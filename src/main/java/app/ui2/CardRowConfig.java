/*
 * Value object wrapping one spacing int, compared, hashed and printed by that value alone.
 */
package app.ui2;

import app.strings.ToStringHelpers;

public final class CardRowConfig {
   public final int spacing;

   public CardRowConfig(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CardRowConfig)) {
         return false;
      } else {
         CardRowConfig that = (CardRowConfig)other;
         return this.spacing == that.spacing;
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so spacing 8 hashes to 8; UiBottomOverlayConfig
      // adds the same number using spacing directly.
      return Integer.hashCode(this.spacing);
   }

   @Override
   public final String toString() {
      int spacing = this.spacing;
      return ToStringHelpers.concatInt("CardRowConfig(spacing=", spacing, ")");
   }
}
