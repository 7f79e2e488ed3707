/*
 * Holds title placement: a position string, a vertical offset, and width and height each given as
 * a mode string plus a maximum. equals, hashCode and toString cover all six fields in declaration
 * order.
 */
package app.ui2;

import util.HashUtils;

public final class TitleConfig {
   public final String position;
   public final int offsetY;
   public final String widthMode;
   public final int widthMax;
   public final String heightMode;
   public final int heightMax;

   public TitleConfig(String position, int offsetY, String widthMode, int widthMax, String heightMode, int heightMax) {
      this.position = position;
      this.offsetY = offsetY;
      this.widthMode = widthMode;
      this.widthMax = widthMax;
      this.heightMode = heightMode;
      this.heightMax = heightMax;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TitleConfig)) {
         return false;
      } else {
         TitleConfig that = (TitleConfig)other;
         // Strings compare through z6.i_2.a and ints through !=, stopping at the first difference.
         if(!z6.i_2.a(this.position, that.position)) {
            return false;
         } else if(this.offsetY != that.offsetY) {
            return false;
         } else if(!z6.i_2.a(this.widthMode, that.widthMode)) {
            return false;
         } else if(this.widthMax != that.widthMax) {
            return false;
         } else if(!z6.i_2.a(this.heightMode, that.heightMode)) {
            return false;
         } else {
            return this.heightMax == that.heightMax;
         }
      }
   }

   @Override
   public final int hashCode() {
      // position is dereferenced, so it must be non-null; the two mode strings go through
      // HashUtils.hashString instead.
      int result = this.position.hashCode();
      int part = this.offsetY;
      result = HashUtils.hashInt(part, result * 31, 31);
      // From here part carries the running hash and result briefly holds widthMax, so the two
      // locals swap roles; keep that in mind when reordering.
      part = HashUtils.hashString(result, 31, this.widthMode);
      result = this.widthMax;
      part = HashUtils.hashInt(result, part, 31);
      part = HashUtils.hashString(part, 31, this.heightMode);
      // heightMax is added last without a multiply, e.g. heightMax 200 adds 200.
      return Integer.hashCode(this.heightMax) + part;
   }

   @Override
   public final String toString() {
      String position = this.position;
      int offsetY = this.offsetY;
      String widthMode = this.widthMode;
      StringBuilder builder = new StringBuilder("TitleConfig(position=");
      builder.append(position);
      builder.append(", offsetY=");
      builder.append(offsetY);
      builder.append(", widthMode=");
      builder.append(widthMode);
      builder.append(", widthMax=");
      builder.append(this.widthMax);
      builder.append(", heightMode=");
      builder.append(this.heightMode);
      builder.append(", heightMax=");
      builder.append(this.heightMax);
      builder.append(")");
      return builder.toString();
   }
}
