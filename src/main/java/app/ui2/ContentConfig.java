/*
 * Immutable set of four integer paddings that are compared, hashed and printed field by field.
 */
package app.ui2;

public final class ContentConfig {

   /**
    * The field order here matches the constructor, equals, hashCode and toString; reordering the
    * fields changes the hash values.
    */
   public final int paddingStart;
   public final int paddingTop;
   public final int paddingEnd;
   public final int paddingBottom;

   public ContentConfig(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
      this.paddingStart = paddingStart;
      this.paddingTop = paddingTop;
      this.paddingEnd = paddingEnd;
      this.paddingBottom = paddingBottom;
   }

   /**
    * Checks start, top, end and bottom in that order and stops at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ContentConfig)) {
         return false;
      } else {
         ContentConfig config = (ContentConfig)other;
         if(this.paddingStart != config.paddingStart) {
            return false;
         } else if(this.paddingTop != config.paddingTop) {
            return false;
         } else if(this.paddingEnd != config.paddingEnd) {
            return false;
         } else {
            return this.paddingBottom == config.paddingBottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so paddings 1, 2, 3 and 4 give
      // ((1*31+2)*31+3)*31+4 = 31810. Larger values wrap silently in int arithmetic.
      return ((Integer.hashCode(this.paddingStart) * 31 + Integer.hashCode(this.paddingTop)) * 31 + Integer.hashCode(this.paddingEnd)) * 31 + Integer.hashCode(this.paddingBottom);
   }

   @Override
   public final String toString() {
      return "ContentConfig(paddingStart=" + this.paddingStart + ", paddingTop=" + this.paddingTop + ", paddingEnd=" + this.paddingEnd + ", paddingBottom=" + this.paddingBottom + ")";
   }
}
