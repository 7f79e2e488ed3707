/*
 * Immutable button layout values: vertical offset, height, optional width, minimum width and
 * optional icon path. equals, hashCode and toString are built from all five.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class HireButtonConfig {

   public final int offsetY;
   public final int height;
   /**
    * Nullable; equals compares it with areEqual and hashCode maps null to 0.
    */
   public final Integer width;
   public final int minWidth;
   /**
    * Also nullable: hashCode guards it with a null check, and it has no getter.
    */
   public final String iconPath;

   public HireButtonConfig(int offsetY, int height, Integer width, int minWidth, String iconPath) {
      this.offsetY = offsetY;
      this.height = height;
      this.width = width;
      this.minWidth = minWidth;
      this.iconPath = iconPath;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getMinWidth() {
      return this.minWidth;
   }

   public final int getOffsetY() {
      return this.offsetY;
   }

   public final Integer getWidth() {
      return this.width;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HireButtonConfig)) {
         return false;
      } else {
         HireButtonConfig config = (HireButtonConfig)other;
         // Fields are compared in constructor order, and the first mismatch returns false.
         if(this.offsetY != config.offsetY) {
            return false;
         } else if(this.height != config.height) {
            return false;
         } else if(!Intrinsics.areEqual(this.width, config.width)) {
            return false;
         } else if(this.minWidth != config.minWidth) {
            return false;
         } else {
            return Intrinsics.areEqual(this.iconPath, config.iconPath);
         }
      }
   }

   @Override
   public final int hashCode() {
      int offsetYHash = Integer.hashCode(this.offsetY);
      int heightHash = Integer.hashCode(this.height);
      int widthHash;
      // A null width and an Integer 0 both hash to 0, while equals still separates them.
      if(this.width == null) {
         widthHash = 0;
      } else {
         widthHash = this.width.hashCode();
      }

      int minWidthHash = Integer.hashCode(this.minWidth);
      int iconPathHash;
      if(this.iconPath == null) {
         iconPathHash = 0;
      } else {
         iconPathHash = this.iconPath.hashCode();
      }

      // With offsetY 0, height 48, width null, minWidth 100 and iconPath null, the hash is
      // (((0*31+48)*31+0)*31+100)*31+0 = 1433068.
      return (((offsetYHash * 31 + heightHash) * 31 + widthHash) * 31 + minWidthHash) * 31 + iconPathHash;
   }

   @Override
   public final String toString() {
      return "HireButtonConfig(offsetY=" + this.offsetY + ", height=" + this.height + ", width=" + this.width + ", minWidth=" + this.minWidth + ", iconPath=" + this.iconPath + ")";
   }
}
