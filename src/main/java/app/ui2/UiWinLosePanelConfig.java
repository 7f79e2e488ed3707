/*
 * Groups the five parts of a win/lose panel (panel sizing, content spacing, victory image, stats
 * and button) into one immutable value. Its equality, hash and text are derived from all five
 * parts.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class UiWinLosePanelConfig {

   /**
    * Unlike the other four parts, panel has no getter and is read directly.
    */
   public final WinLosePanelConfig panel;
   public final WinLoseContentConfig content;
   public final VictoryImageConfig victoryImage;
   public final StatsConfig stats;
   public final ButtonConfig button;

   public UiWinLosePanelConfig(WinLosePanelConfig panel, WinLoseContentConfig content, VictoryImageConfig victoryImage, StatsConfig stats, ButtonConfig button) {
      this.panel = panel;
      this.content = content;
      this.victoryImage = victoryImage;
      this.stats = stats;
      this.button = button;
   }

   public final ButtonConfig getButton() {
      return this.button;
   }

   public final WinLoseContentConfig getContent() {
      return this.content;
   }

   public final StatsConfig getStats() {
      return this.stats;
   }

   public final VictoryImageConfig getVictoryImage() {
      return this.victoryImage;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UiWinLosePanelConfig)) {
         return false;
      } else {
         UiWinLosePanelConfig config = (UiWinLosePanelConfig)other;
         // Checks panel, content, victoryImage, stats and button in order with null-safe areEqual.
         // The first difference returns false, and each nested part applies its own equals.
         if(!Intrinsics.areEqual(this.panel, config.panel)) {
            return false;
         } else if(!Intrinsics.areEqual(this.content, config.content)) {
            return false;
         } else if(!Intrinsics.areEqual(this.victoryImage, config.victoryImage)) {
            return false;
         } else if(!Intrinsics.areEqual(this.stats, config.stats)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.button, config.button);
         }
      }
   }

   @Override
   public final int hashCode() {
      // All five parts are dereferenced, so hashing needs every part to be non-null. Each part's
      // own hashCode feeds the acc*31 + next fold.
      int panelHash = this.panel.hashCode();
      int contentHash = this.content.hashCode();
      int victoryImageHash = this.victoryImage.hashCode();
      int statsHash = this.stats.hashCode();
      int buttonHash = this.button.hashCode();
      return (((panelHash * 31 + contentHash) * 31 + victoryImageHash) * 31 + statsHash) * 31 + buttonHash;
   }

   @Override
   public final String toString() {
      // Nested parts print through their own toString, giving one line for the whole tree.
      return "UiWinLosePanelConfig(panel=" + this.panel + ", content=" + this.content + ", victoryImage=" + this.victoryImage + ", stats=" + this.stats + ", button=" + this.button + ")";
   }
}
