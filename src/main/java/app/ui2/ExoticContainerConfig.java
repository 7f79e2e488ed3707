/*
 * Immutable bundle of twelve container layout and style values: a position string, width and
 * height, paddings, spacing, icon size and padding, background color and alpha, and corner radius.
 * Eight integer fields have getters. All twelve fields take part in equals, hashCode and toString.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ExoticContainerConfig {

   public final String position;
   public final int width;
   public final int height;
   /**
    * paddingEnd and paddingBottom are stored separately from the general padding below, and each
    * is compared on its own.
    */
   public final int paddingEnd;
   public final int paddingBottom;
   public final int padding;
   public final int spacing;
   public final int iconSize;
   /**
    * iconPadding, position, backgroundColor and backgroundAlpha have no getter; callers read those
    * fields directly.
    */
   public final int iconPadding;
   public final String backgroundColor;
   public final float backgroundAlpha;
   public final int cornerRadius;

   public ExoticContainerConfig(String position, int width, int height, int paddingEnd, int paddingBottom, int padding, int spacing, int iconSize, int iconPadding, String backgroundColor, float backgroundAlpha, int cornerRadius) {
      this.position = position;
      this.width = width;
      this.height = height;
      this.paddingEnd = paddingEnd;
      this.paddingBottom = paddingBottom;
      this.padding = padding;
      this.spacing = spacing;
      this.iconSize = iconSize;
      this.iconPadding = iconPadding;
      this.backgroundColor = backgroundColor;
      this.backgroundAlpha = backgroundAlpha;
      this.cornerRadius = cornerRadius;
   }

   /**
    * The getters are plain accessors with no derivation or defaults.
    */
   public final int getCornerRadius() {
      return this.cornerRadius;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getIconSize() {
      return this.iconSize;
   }

   public final int getPadding() {
      return this.padding;
   }

   public final int getPaddingBottom() {
      return this.paddingBottom;
   }

   public final int getPaddingEnd() {
      return this.paddingEnd;
   }

   public final int getSpacing() {
      return this.spacing;
   }

   public final int getWidth() {
      return this.width;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ExoticContainerConfig)) {
         return false;
      } else {
         ExoticContainerConfig config = (ExoticContainerConfig)other;
         // Fields are tested in constructor order and the first difference returns false; the
         // String fields use null-safe areEqual.
         if(!Intrinsics.areEqual(this.position, config.position)) {
            return false;
         } else if(this.width != config.width) {
            return false;
         } else if(this.height != config.height) {
            return false;
         } else if(this.paddingEnd != config.paddingEnd) {
            return false;
         } else if(this.paddingBottom != config.paddingBottom) {
            return false;
         } else if(this.padding != config.padding) {
            return false;
         } else if(this.spacing != config.spacing) {
            return false;
         } else if(this.iconSize != config.iconSize) {
            return false;
         } else if(this.iconPadding != config.iconPadding) {
            return false;
         } else if(!Intrinsics.areEqual(this.backgroundColor, config.backgroundColor)) {
            return false;
         } else if(Float.compare(this.backgroundAlpha, config.backgroundAlpha) != 0) {
            return false;
         } else {
            return this.cornerRadius == config.cornerRadius;
         }
      }
   }

   @Override
   public final int hashCode() {
      // position and backgroundColor are dereferenced here, so both must be non-null before
      // hashing, even though equals accepts nulls.
      int positionHash = this.position.hashCode();
      int widthHash = Integer.hashCode(this.width);
      int heightHash = Integer.hashCode(this.height);
      int paddingEndHash = Integer.hashCode(this.paddingEnd);
      int paddingBottomHash = Integer.hashCode(this.paddingBottom);
      int paddingHash = Integer.hashCode(this.padding);
      int spacingHash = Integer.hashCode(this.spacing);
      int iconSizeHash = Integer.hashCode(this.iconSize);
      int iconPaddingHash = Integer.hashCode(this.iconPadding);
      int backgroundColorHash = this.backgroundColor.hashCode();
      // Float.hashCode works from the bit pattern, which matches the Float.compare test in equals.
      int backgroundAlphaHash = Float.hashCode(this.backgroundAlpha);
      int cornerRadiusHash = Integer.hashCode(this.cornerRadius);
      // Folds the twelve hashes from left to right as acc*31 + next, starting from position's
      // hash; int overflow wraps silently.
      return ((((((((((positionHash * 31 + widthHash) * 31 + heightHash) * 31 + paddingEndHash) * 31 + paddingBottomHash) * 31 + paddingHash) * 31 + spacingHash) * 31 + iconSizeHash) * 31 + iconPaddingHash) * 31 + backgroundColorHash) * 31 + backgroundAlphaHash) * 31 + cornerRadiusHash;
   }

   @Override
   public final String toString() {
      // Prints every field by name, in constructor order.
      return "ExoticContainerConfig(position=" + this.position + ", width=" + this.width + ", height=" + this.height + ", paddingEnd=" + this.paddingEnd + ", paddingBottom=" + this.paddingBottom + ", padding=" + this.padding + ", spacing=" + this.spacing + ", iconSize=" + this.iconSize + ", iconPadding=" + this.iconPadding + ", backgroundColor=" + this.backgroundColor + ", backgroundAlpha=" + this.backgroundAlpha + ", cornerRadius=" + this.cornerRadius + ")";
   }
}
