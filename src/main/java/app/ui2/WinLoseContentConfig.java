/*
 * Immutable pair of padding and spacing, with getters, value equality, hashing and text.
 */
package app.ui2;

public final class WinLoseContentConfig {

   public final int padding;
   public final int spacing;

   public WinLoseContentConfig(int padding, int spacing) {
      this.padding = padding;
      this.spacing = spacing;
   }

   public final int getPadding() {
      return this.padding;
   }

   public final int getSpacing() {
      return this.spacing;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WinLoseContentConfig)) {
         return false;
      } else {
         WinLoseContentConfig config = (WinLoseContentConfig)other;
         // Padding is checked first, and spacing is checked only when the paddings match.
         if(this.padding != config.padding) {
            return false;
         } else {
            return this.spacing == config.spacing;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Padding 16 and spacing 8 give 16*31+8 = 504, while the swapped pair of 8 and 16 gives 264,
      // so field order matters.
      return Integer.hashCode(this.padding) * 31 + Integer.hashCode(this.spacing);
   }

   @Override
   public final String toString() {
      return "WinLoseContentConfig(padding=" + this.padding + ", spacing=" + this.spacing + ")";
   }
}
