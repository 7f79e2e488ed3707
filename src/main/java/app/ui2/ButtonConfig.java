/*
 * Value object for a single width-mode string, with equals, hashCode and toString derived from it.
 */
package app.ui2;

import app.strings.ToStringHelpers;

public final class ButtonConfig {
   public final String widthMode;

   public ButtonConfig(String widthMode) {
      this.widthMode = widthMode;
   }

   public final String getWidthMode() {
      return this.widthMode;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ButtonConfig)) {
         return false;
      } else {
         ButtonConfig that = (ButtonConfig)other;
         return z6.i_2.a(this.widthMode, that.widthMode);
      }
   }

   @Override
   public final int hashCode() {
      // widthMode must be non-null here or hashCode throws NullPointerException; equal objects
      // share the same string hash.
      return this.widthMode.hashCode();
   }

   @Override
   public final String toString() {
      String widthMode = this.widthMode;
      return ToStringHelpers.concat("ButtonConfig(widthMode=", widthMode, ")");
   }
}
