/*
 * Holds twelve final layout values for cards, two of them strings (widthMode, buttonWidthMode) and
 * the rest ints. equals, hashCode and toString each walk all twelve fields in declaration order. A
 * new field must be added to all three so that equal objects keep hashing equally.
 */
package app.ui2;

import util.HashUtils;
import app.strings.ToStringHelpers;

public final class CardsConfig {
   public final String widthMode;
   public final int width;
   public final int padding;
   public final int spacing;
   public final int exoticSpacing;
   public final int iconSize;
   public final int exoticIconSize;
   public final int exoticIconOffsetY;
   public final int exoticPaddingTop;
   public final String buttonWidthMode;
   public final int progressBarHeight;
   public final int progressBarRadius;

   /**
    * Stores values as given, with no range or null checks; negative sizes are kept.
    */
   public CardsConfig(String widthMode, int width, int padding, int spacing, int exoticSpacing, int iconSize, int exoticIconSize, int exoticIconOffsetY, int exoticPaddingTop, String buttonWidthMode, int progressBarHeight, int progressBarRadius) {
      this.widthMode = widthMode;
      this.width = width;
      this.padding = padding;
      this.spacing = spacing;
      this.exoticSpacing = exoticSpacing;
      this.iconSize = iconSize;
      this.exoticIconSize = exoticIconSize;
      this.exoticIconOffsetY = exoticIconOffsetY;
      this.exoticPaddingTop = exoticPaddingTop;
      this.buttonWidthMode = buttonWidthMode;
      this.progressBarHeight = progressBarHeight;
      this.progressBarRadius = progressBarRadius;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CardsConfig)) {
         return false;
      } else {
         CardsConfig that = (CardsConfig)other;
         // Returns at the first differing field; the two strings go through z6.i_2.a and every int
         // through !=.
         if(!z6.i_2.a(this.widthMode, that.widthMode)) {
            return false;
         } else if(this.width != that.width) {
            return false;
         } else if(this.padding != that.padding) {
            return false;
         } else if(this.spacing != that.spacing) {
            return false;
         } else if(this.exoticSpacing != that.exoticSpacing) {
            return false;
         } else if(this.iconSize != that.iconSize) {
            return false;
         } else if(this.exoticIconSize != that.exoticIconSize) {
            return false;
         } else if(this.exoticIconOffsetY != that.exoticIconOffsetY) {
            return false;
         } else if(this.exoticPaddingTop != that.exoticPaddingTop) {
            return false;
         } else if(!z6.i_2.a(this.buttonWidthMode, that.buttonWidthMode)) {
            return false;
         } else if(this.progressBarHeight != that.progressBarHeight) {
            return false;
         } else {
            return this.progressBarRadius == that.progressBarRadius;
         }
      }
   }

   @Override
   public final int hashCode() {
      // widthMode is dereferenced, so a null widthMode throws NullPointerException; its hash times
      // 31 seeds the chain.
      int result = this.widthMode.hashCode() * 31;
      // Each HashUtils.hashInt call takes a field, the running result and 31, and its return
      // becomes the new running result, in the same order equals checks fields.
      result = HashUtils.hashInt(this.width, result, 31);
      result = HashUtils.hashInt(this.padding, result, 31);
      result = HashUtils.hashInt(this.spacing, result, 31);
      result = HashUtils.hashInt(this.exoticSpacing, result, 31);
      result = HashUtils.hashInt(this.iconSize, result, 31);
      result = HashUtils.hashInt(this.exoticIconSize, result, 31);
      result = HashUtils.hashInt(this.exoticIconOffsetY, result, 31);
      String buttonWidthMode = this.buttonWidthMode;
      // Two steps nest here: exoticPaddingTop is folded first, then buttonWidthMode via
      // hashString, whose argument order differs (running value, 31, string).
      result = HashUtils.hashString(HashUtils.hashInt(this.exoticPaddingTop, result, 31), 31, buttonWidthMode);
      result = HashUtils.hashInt(this.progressBarHeight, result, 31);
      // The last field is added without a trailing multiply, e.g. progressBarRadius 6 adds 6 to
      // the running value.
      return Integer.hashCode(this.progressBarRadius) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CardsConfig(widthMode=");
      builder.append(this.widthMode);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", padding=");
      builder.append(this.padding);
      builder.append(", spacing=");
      builder.append(this.spacing);
      builder.append(", exoticSpacing=");
      builder.append(this.exoticSpacing);
      builder.append(", iconSize=");
      builder.append(this.iconSize);
      builder.append(", exoticIconSize=");
      builder.append(this.exoticIconSize);
      builder.append(", exoticIconOffsetY=");
      builder.append(this.exoticIconOffsetY);
      builder.append(", exoticPaddingTop=");
      // appendFields is passed exoticPaddingTop, the buttonWidthMode label and value and the
      // progressBarHeight label, covering that stretch so the next append writes
      // progressBarHeight's value.
      ToStringHelpers.appendFields(builder, this.exoticPaddingTop, ", buttonWidthMode=", this.buttonWidthMode, ", progressBarHeight=");
      builder.append(this.progressBarHeight);
      builder.append(", progressBarRadius=");
      builder.append(this.progressBarRadius);
      builder.append(")");
      return builder.toString();
   }
}
