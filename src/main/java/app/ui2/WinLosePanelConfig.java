/*
 * Immutable panel sizing values: a width mode string, a maximum width, an optional maximum height
 * and padding. equals, hashCode and toString are built from all four.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class WinLosePanelConfig {

   public final String widthMode;
   public final int widthMax;
   /**
    * Nullable; areEqual in equals matches null only with null, and hashCode maps null to 0.
    */
   public final Integer heightMax;
   public final int padding;

   public WinLosePanelConfig(String widthMode, int widthMax, Integer heightMax, int padding) {
      this.widthMode = widthMode;
      this.widthMax = widthMax;
      this.heightMax = heightMax;
      this.padding = padding;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WinLosePanelConfig)) {
         return false;
      } else {
         WinLosePanelConfig config = (WinLosePanelConfig)other;
         if(!Intrinsics.areEqual(this.widthMode, config.widthMode)) {
            return false;
         } else if(this.widthMax != config.widthMax) {
            return false;
         } else if(!Intrinsics.areEqual(this.heightMax, config.heightMax)) {
            return false;
         } else {
            return this.padding == config.padding;
         }
      }
   }

   @Override
   public final int hashCode() {
      // widthMode is dereferenced, so it must be non-null before hashing.
      int widthModeHash = this.widthMode.hashCode();
      int widthMaxHash = Integer.hashCode(this.widthMax);
      int heightMaxHash;
      if(this.heightMax == null) {
         heightMaxHash = 0;
      } else {
         heightMaxHash = this.heightMax.hashCode();
      }

      // With widthMax 400, heightMax null and padding 12, the hash is ((m*31+400)*31+0)*31+12,
      // where m is widthMode's hash.
      return ((widthModeHash * 31 + widthMaxHash) * 31 + heightMaxHash) * 31 + Integer.hashCode(this.padding);
   }

   @Override
   public final String toString() {
      return "WinLosePanelConfig(widthMode=" + this.widthMode + ", widthMax=" + this.widthMax + ", heightMax=" + this.heightMax + ", padding=" + this.padding + ")";
   }
}
