/*
 * Immutable width, height and vertical offset of an image, compared, hashed and printed field by
 * field.
 */
package app.ui2;

public final class VictoryImageConfig {

   public final int width;
   public final int height;
   public final int offsetY;

   public VictoryImageConfig(int width, int height, int offsetY) {
      this.width = width;
      this.height = height;
      this.offsetY = offsetY;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VictoryImageConfig)) {
         return false;
      } else {
         VictoryImageConfig config = (VictoryImageConfig)other;
         // Checks width, then height, then offsetY, and returns false at the first mismatch.
         if(this.width != config.width) {
            return false;
         } else if(this.height != config.height) {
            return false;
         } else {
            return this.offsetY == config.offsetY;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Width 200, height 100 and offsetY -10 give (200*31+100)*31-10 = 195290; a negative offset
      // lowers the hash directly.
      return (Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.offsetY);
   }

   @Override
   public final String toString() {
      return "VictoryImageConfig(width=" + this.width + ", height=" + this.height + ", offsetY=" + this.offsetY + ")";
   }
}
