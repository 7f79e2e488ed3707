/*
 * Immutable value that pairs a spacer height with a CloseButtonConfig; equality, hashing and text
 * are built from both fields.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonRowConfig {

   public final int spacerHeight;
   public final CloseButtonConfig closeButton;

   public CloseButtonRowConfig(int spacerHeight, CloseButtonConfig closeButton) {
      this.spacerHeight = spacerHeight;
      this.closeButton = closeButton;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CloseButtonRowConfig)) {
         return false;
      } else {
         CloseButtonRowConfig config = (CloseButtonRowConfig)other;
         if(this.spacerHeight != config.spacerHeight) {
            return false;
         } else {
            // areEqual accepts nulls on both sides, so two rows whose close buttons are both null
            // compare equal.
            return Intrinsics.areEqual(this.closeButton, config.closeButton);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A spacer height of 8 and a close-button hash h give 8*31 + h = 248 + h.
      return Integer.hashCode(this.spacerHeight) * 31 + this.closeButton.hashCode();
   }

   @Override
   public final String toString() {
      return "CloseButtonRowConfig(spacerHeight=" + this.spacerHeight + ", closeButton=" + this.closeButton + ")";
   }
}
