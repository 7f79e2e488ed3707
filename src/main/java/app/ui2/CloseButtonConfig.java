/*
 * Immutable value object for a close button's asset, center slice and size, with field-by-field
 * equals, a matching hashCode and a readable toString.
 */
package app.ui2;

import util.HashUtils;

public final class CloseButtonConfig {
   public final String asset;
   public final float centerSlice;
   public final int width;
   public final int height;

   public CloseButtonConfig(String asset, float centerSlice, int width, int height) {
      this.asset = asset;
      this.centerSlice = centerSlice;
      this.width = width;
      this.height = height;
   }

   public final String getAsset() {
      return this.asset;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CloseButtonConfig)) {
         return false;
      } else {
         CloseButtonConfig that = (CloseButtonConfig)other;
         if(!z6.i_2.a(this.asset, that.asset)) {
            return false;
         } else if(Float.compare(this.centerSlice, that.centerSlice) != 0) {
            return false;
         } else if(this.width != that.width) {
            return false;
         } else {
            return this.height == that.height;
         }
      }
   }

   @Override
   public final int hashCode() {
      // asset must be non-null or hashCode throws NullPointerException; the other fields are
      // primitives.
      int result = this.asset.hashCode();
      // The asset hash is multiplied by 31 before centerSlice, width and height are folded in via
      // HashUtils in equals order.
      result = HashUtils.hashFloat(this.centerSlice, result * 31, 31);
      int part = this.width;
      result = HashUtils.hashInt(part, result, 31);
      part = this.height;
      // The last field is added without a further multiply, e.g. height 48 adds 48.
      return Integer.hashCode(part) + result;
   }

   @Override
   public final String toString() {
      String asset = this.asset;
      float centerSlice = this.centerSlice;
      int width = this.width;
      int height = this.height;
      StringBuilder builder = new StringBuilder("CloseButtonConfig(asset=");
      builder.append(asset);
      builder.append(", centerSlice=");
      builder.append(centerSlice);
      builder.append(", width=");
      builder.append(width);
      builder.append(", height=");
      builder.append(height);
      builder.append(")");
      return builder.toString();
   }
}
