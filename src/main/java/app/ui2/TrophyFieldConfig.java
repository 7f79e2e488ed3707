/*
 * Holds fourteen final settings for a trophy field: anchor position and offsets, optional absolute
 * coordinates and width, height, paddings, background colour and alpha, icon size, text colour and
 * spacing. absoluteX, absoluteY and width are nullable Integers, compared through z6.i_2.a and
 * hashed as 0 when null. equals, hashCode and toString each cover every field in declaration
 * order.
 */
package app.ui2;

import util.HashUtils;
import app.strings.ToStringHelpers;

public final class TrophyFieldConfig {
   public final String position;
   public final int offsetX;
   public final int offsetY;
   /**
    * Null is allowed for the three boxed fields; the getters return them unchanged, so callers
    * must handle null.
    */
   public final Integer absoluteX;
   public final Integer absoluteY;
   public final Integer width;
   public final int height;
   public final int paddingHorizontal;
   public final int paddingVertical;
   public final String backgroundColor;
   public final float backgroundAlpha;
   public final int iconSize;
   public final String textColor;
   public final int spacing;

   public TrophyFieldConfig(String position, int offsetX, int offsetY, Integer absoluteX, Integer absoluteY, Integer width, int height, int paddingHorizontal, int paddingVertical, String backgroundColor, float backgroundAlpha, int iconSize, String textColor, int spacing) {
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
      this.iconSize = iconSize;
      this.textColor = textColor;
      this.spacing = spacing;
   }

   public final Integer getAbsoluteX() {
      return this.absoluteX;
   }

   public final Integer getAbsoluteY() {
      return this.absoluteY;
   }

   public final String getTextColor() {
      return this.textColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TrophyFieldConfig)) {
         return false;
      } else {
         TrophyFieldConfig that = (TrophyFieldConfig)other;
         // Returns at the first differing field; boxed and string fields use z6.i_2.a, and
         // backgroundAlpha uses Float.compare, so NaN matches NaN and 0.0f differs from -0.0f.
         if(!z6.i_2.a(this.position, that.position)) {
            return false;
         } else if(this.offsetX != that.offsetX) {
            return false;
         } else if(this.offsetY != that.offsetY) {
            return false;
         } else if(!z6.i_2.a(this.absoluteX, that.absoluteX)) {
            return false;
         } else if(!z6.i_2.a(this.absoluteY, that.absoluteY)) {
            return false;
         } else if(!z6.i_2.a(this.width, that.width)) {
            return false;
         } else if(this.height != that.height) {
            return false;
         } else if(this.paddingHorizontal != that.paddingHorizontal) {
            return false;
         } else if(this.paddingVertical != that.paddingVertical) {
            return false;
         } else if(!z6.i_2.a(this.backgroundColor, that.backgroundColor)) {
            return false;
         } else if(Float.compare(this.backgroundAlpha, that.backgroundAlpha) != 0) {
            return false;
         } else if(this.iconSize != that.iconSize) {
            return false;
         } else if(!z6.i_2.a(this.textColor, that.textColor)) {
            return false;
         } else {
            return this.spacing == that.spacing;
         }
      }
   }

   @Override
   public final int hashCode() {
      // position is dereferenced, so a null position throws NullPointerException; its hash times
      // 31 seeds the chain.
      int result = this.position.hashCode() * 31;
      result = HashUtils.hashInt(this.offsetX, result, 31);
      result = HashUtils.hashInt(this.offsetY, result, 31);
      Integer boxed = this.absoluteX;
      // widthHash starts at 0 so a null width adds nothing, matching the 0 used for null absoluteX
      // and absoluteY.
      int widthHash = 0;
      int part;
      if(boxed == null) {
         part = 0;
      } else {
         part = boxed.hashCode();
      }

      // Each boxed field is added and then multiplied by 31: with result R, absoluteX null and
      // absoluteY 5, part is R*31 and result becomes (R*31+5)*31.
      part = (result + part) * 31;
      boxed = this.absoluteY;
      if(boxed == null) {
         result = 0;
      } else {
         result = boxed.hashCode();
      }

      result = (part + result) * 31;
      boxed = this.width;
      if(boxed != null) {
         widthHash = boxed.hashCode();
      }

      // width is added and multiplied the same way before the remaining ints resume through
      // HashUtils.hashInt.
      result += widthHash;
      result *= 31;
      result = HashUtils.hashInt(this.height, result, 31);
      result = HashUtils.hashInt(this.paddingHorizontal, result, 31);
      result = HashUtils.hashInt(this.paddingVertical, result, 31);
      result = HashUtils.hashString(result, 31, this.backgroundColor);
      // part and result swap roles here: part takes the running hash while result briefly holds
      // iconSize.
      part = HashUtils.hashFloat(this.backgroundAlpha, result, 31);
      result = this.iconSize;
      result = HashUtils.hashInt(result, part, 31);
      result = HashUtils.hashString(result, 31, this.textColor);
      // spacing is added last without a multiply, e.g. spacing 4 adds 4.
      return Integer.hashCode(this.spacing) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TrophyFieldConfig(position=");
      builder.append(this.position);
      builder.append(", offsetX=");
      builder.append(this.offsetX);
      builder.append(", offsetY=");
      builder.append(this.offsetY);
      builder.append(", absoluteX=");
      builder.append(this.absoluteX);
      builder.append(", absoluteY=");
      builder.append(this.absoluteY);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", paddingHorizontal=");
      builder.append(this.paddingHorizontal);
      builder.append(", paddingVertical=");
      // appendFields is passed paddingVertical, the backgroundColor label and value and the
      // backgroundAlpha label, so the next append writes the alpha value.
      ToStringHelpers.appendFields(builder, this.paddingVertical, ", backgroundColor=", this.backgroundColor, ", backgroundAlpha=");
      builder.append(this.backgroundAlpha);
      builder.append(", iconSize=");
      builder.append(this.iconSize);
      builder.append(", textColor=");
      builder.append(this.textColor);
      builder.append(", spacing=");
      builder.append(this.spacing);
      builder.append(")");
      return builder.toString();
   }
}
