/*
 * Groups a hire button config, a tab button config, spacing and horizontal padding, with equals,
 * hashCode and toString built from all four fields in that order. The nested configs contribute
 * through their own equals, hashCode and toString.
 */
package app.ui2;

import util.HashUtils;

public final class UiBottomBarConfig {
   public final HireButtonConfig hireButton;
   public final TabButtonConfig tabButton;
   public final int spacing;
   public final int paddingHorizontal;

   public UiBottomBarConfig(HireButtonConfig hireButton, TabButtonConfig tabButton, int spacing, int paddingHorizontal) {
      this.hireButton = hireButton;
      this.tabButton = tabButton;
      this.spacing = spacing;
      this.paddingHorizontal = paddingHorizontal;
   }

   public final HireButtonConfig getHireButton() {
      return this.hireButton;
   }

   public final int getPaddingHorizontal() {
      return this.paddingHorizontal;
   }

   public final TabButtonConfig getTabButton() {
      return this.tabButton;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UiBottomBarConfig)) {
         return false;
      } else {
         UiBottomBarConfig that = (UiBottomBarConfig)other;
         // Nested configs compare through z6.i_2.a; ints compare with !=.
         if(!z6.i_2.a(this.hireButton, that.hireButton)) {
            return false;
         } else if(!z6.i_2.a(this.tabButton, that.tabButton)) {
            return false;
         } else if(this.spacing != that.spacing) {
            return false;
         } else {
            return this.paddingHorizontal == that.paddingHorizontal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both nested configs are dereferenced, so hashCode throws NullPointerException if either is
      // null.
      int result = this.hireButton.hashCode();
      result *= 31;
      int part = this.tabButton.hashCode();
      // With hire hash H and tab hash T, the value passed in is (H*31+T)*31; spacing is then
      // folded via HashUtils and paddingHorizontal is added last unmultiplied, e.g. 16 adds 16.
      result = HashUtils.hashInt(this.spacing, (part + result) * 31, 31);
      return Integer.hashCode(this.paddingHorizontal) + result;
   }

   @Override
   public final String toString() {
      HireButtonConfig hireButton = this.hireButton;
      TabButtonConfig tabButton = this.tabButton;
      StringBuilder builder = new StringBuilder("UiBottomBarConfig(hireButton=");
      builder.append(hireButton);
      builder.append(", tabButton=");
      builder.append(tabButton);
      builder.append(", spacing=");
      builder.append(this.spacing);
      builder.append(", paddingHorizontal=");
      builder.append(this.paddingHorizontal);
      builder.append(")");
      return builder.toString();
   }
}
