/*
 * Immutable bundle of fifteen layout and style values: a position string, offsets, optional
 * absolute coordinates and width, height, paddings, background color and alpha, icon path and
 * size, text color and spacing. equals and hashCode cover every field. The three nullable Integers
 * are handled null-safely in both.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyFieldConfig {

   public final String position;
   public final int offsetX;
   public final int offsetY;
   /**
    * Nullable, like absoluteY below. equals compares them with areEqual, so null matches only
    * null, and hashCode maps null to 0.
    */
   public final Integer absoluteX;
   public final Integer absoluteY;
   /**
    * Nullable like the absolute coordinates, whereas height is a required primitive.
    */
   public final Integer width;
   public final int height;
   public final int paddingHorizontal;
   public final int paddingVertical;
   public final String backgroundColor;
   /**
    * This float field is compared with Float.compare rather than with ==.
    */
   public final float backgroundAlpha;
   public final String iconPath;
   public final int iconSize;
   public final String textColor;
   public final int spacing;

   public CurrencyFieldConfig(String position, int offsetX, int offsetY, Integer absoluteX, Integer absoluteY, Integer width, int height, int paddingHorizontal, int paddingVertical, String backgroundColor, float backgroundAlpha, String iconPath, int iconSize, String textColor, int spacing) {
      this.position = position;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.absoluteX = absoluteX;
      this.absoluteY = absoluteY;
      this.width = width;
      this.height = height;
      this.paddingHorizontal = paddingHorizontal;
      this.paddingVertical = paddingVertical;
      this.backgroundColor = backgroundColor;
      this.backgroundAlpha = backgroundAlpha;
      this.iconPath = iconPath;
      this.iconSize = iconSize;
      this.textColor = textColor;
      this.spacing = spacing;
   }

   /**
    * Only textColor has a getter; the other fields are read directly as public finals.
    */
   public final String getTextColor() {
      return this.textColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CurrencyFieldConfig)) {
         return false;
      } else {
         CurrencyFieldConfig config = (CurrencyFieldConfig)other;
         // Mismatches are checked in constructor order, and the first one returns false.
         if(!Intrinsics.areEqual(this.position, config.position)) {
            return false;
         } else if(this.offsetX != config.offsetX) {
            return false;
         } else if(this.offsetY != config.offsetY) {
            return false;
         } else if(!Intrinsics.areEqual(this.absoluteX, config.absoluteX)) {
            return false;
         } else if(!Intrinsics.areEqual(this.absoluteY, config.absoluteY)) {
            return false;
         } else if(!Intrinsics.areEqual(this.width, config.width)) {
            return false;
         } else if(this.height != config.height) {
            return false;
         } else if(this.paddingHorizontal != config.paddingHorizontal) {
            return false;
         } else if(this.paddingVertical != config.paddingVertical) {
            return false;
         } else if(!Intrinsics.areEqual(this.backgroundColor, config.backgroundColor)) {
            return false;
         } else if(Float.compare(this.backgroundAlpha, config.backgroundAlpha) != 0) {
            return false;
         } else if(!Intrinsics.areEqual(this.iconPath, config.iconPath)) {
            return false;
         } else if(this.iconSize != config.iconSize) {
            return false;
         } else if(!Intrinsics.areEqual(this.textColor, config.textColor)) {
            return false;
         } else {
            return this.spacing == config.spacing;
         }
      }
   }

   @Override
   public final int hashCode() {
      // position, backgroundColor, iconPath and textColor are dereferenced without a null check,
      // so hashing needs all four to be non-null. equals accepts nulls in those fields.
      int positionHash = this.position.hashCode();
      int offsetXHash = Integer.hashCode(this.offsetX);
      int offsetYHash = Integer.hashCode(this.offsetY);
      int absoluteXHash;
      // A null absoluteX and an Integer 0 both contribute 0, so such configs can share a hash
      // while equals still tells them apart.
      if(this.absoluteX == null) {
         absoluteXHash = 0;
      } else {
         absoluteXHash = this.absoluteX.hashCode();
      }

      int absoluteYHash;
      if(this.absoluteY == null) {
         absoluteYHash = 0;
      } else {
         absoluteYHash = this.absoluteY.hashCode();
      }

      int widthHash;
      if(this.width == null) {
         widthHash = 0;
      } else {
         widthHash = this.width.hashCode();
      }

      // Each field is folded in as result*31 + hash, in constructor order, and int overflow wraps
      // silently.
      int result = ((((positionHash * 31 + offsetXHash) * 31 + offsetYHash) * 31 + absoluteXHash) * 31 + absoluteYHash) * 31 + widthHash;
      result = result * 31 + Integer.hashCode(this.height);
      result = result * 31 + Integer.hashCode(this.paddingHorizontal);
      result = result * 31 + Integer.hashCode(this.paddingVertical);
      result = result * 31 + this.backgroundColor.hashCode();
      // Float.hashCode works from the float's bit pattern, which is consistent with the
      // Float.compare test in equals.
      result = result * 31 + Float.hashCode(this.backgroundAlpha);
      result = result * 31 + this.iconPath.hashCode();
      result = result * 31 + Integer.hashCode(this.iconSize);
      result = result * 31 + this.textColor.hashCode();
      return result * 31 + Integer.hashCode(this.spacing);
   }

   @Override
   public final String toString() {
      // Lists every field in constructor order; null Integers print as "null".
      return "CurrencyFieldConfig(position=" + this.position + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", absoluteX=" + this.absoluteX + ", absoluteY=" + this.absoluteY + ", width=" + this.width + ", height=" + this.height + ", paddingHorizontal=" + this.paddingHorizontal + ", paddingVertical=" + this.paddingVertical + ", backgroundColor=" + this.backgroundColor + ", backgroundAlpha=" + this.backgroundAlpha + ", iconPath=" + this.iconPath + ", iconSize=" + this.iconSize + ", textColor=" + this.textColor + ", spacing=" + this.spacing + ")";
   }
}
