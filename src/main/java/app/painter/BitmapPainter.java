/*
 * Painter that draws a region of an image backed by a Bitmap, starting at offset zero and spanning
 * srcSize. The constructor checks the packed size against the bitmap and keeps it as packedSize,
 * from which getIntrinsicSize is derived. setAlpha and setColorFilter store the values
 * Painter.draw passes down, and onDraw hands them to f_2.Z together with the image, srcSize and a
 * destination size built from the draw scope.
 */
package app.painter;

import app.sdk.events.f_2;

import android.graphics.Bitmap;

import app.resources.n_2;

import i2.i_2;

import p1.b0_2;

import y0.g;
import y0.m_2;

public final class BitmapPainter extends Painter {
   public final long srcSize;
   public float alpha2;
   public m_2 colorFilter2;
   public final long packedSize;
   public final g image;

   /**
    * srcSize packs the width into its high 32 bits and the height into its low 32 bits.
    */
   public BitmapPainter(g image, long srcSize) {
      this.image = image;
      this.srcSize = srcSize;
      Bitmap bitmap = image.a;
      boolean valid = (long) 0 >= 0L && 0L >= 0L;
      // Unpacks the high 32 bits: srcSize 0x0000006400000032 gives width 100 and height 50.
      int width = (int)(srcSize >> 32);
      boolean notChecked = false;
      boolean widthNonNegative;
      if (width >= 0) {
         widthNonNegative = true;
      } else {
         widthNonNegative = false;
      }

      // The low 32 bits are masked and then cast to int, so a value with bit 31 set comes out
      // negative and fails the check below.
      int height = (int)(0xFFFFFFFF & srcSize);
      boolean sizeOk;
      if (height >= 0) {
         sizeOk = true;
      } else {
         sizeOk = false;
      }

      sizeOk &= widthNonNegative;
      boolean fits;
      if (width <= bitmap.getWidth()) {
         fits = true;
      } else {
         fits = false;
      }

      sizeOk &= fits;
      fits = notChecked;
      // Height is compared with the bitmap only when the earlier checks passed; otherwise fits
      // stays false.
      if (sizeOk) {
         if (height <= bitmap.getHeight()) {
            fits = true;
         }
         else {
            fits = false;
         }
      }

      valid &= fits;
      // Any failed check throws, so a width of 200 against a 100-wide bitmap is rejected; a size
      // equal to the bitmap's passes.
      if (valid) {
         this.packedSize = srcSize;
         this.alpha2 = 1.0F;
      } else {
         throw new IllegalArgumentException("Failed requirement.");
      }
   }

   @Override
   public final void setAlpha(float alpha) {
      this.alpha2 = alpha;
   }

   @Override
   public final void setColorFilter(m_2 colorFilter) {
      this.colorFilter2 = colorFilter;
   }

   @Override
   public final long getIntrinsicSize() {
      // Derived from packedSize, which always equals srcSize once the constructor returns.
      return n_2.w(this.packedSize);
   }

   @Override
   public final void onDraw(b0_2 scope) {
      f_2 drawScope = scope.a;
      // The destination size is rebuilt on every draw from two values of the draw scope, each
      // rounded to the nearest int.
      long dstSize = n_2.d(Math.round(x0.f_2.d(drawScope.b())), Math.round(x0.f_2.b(drawScope.b())));
      float alpha = this.alpha2;
      m_2 colorFilter = this.colorFilter2;
      // Uses the alpha and filter last stored by setAlpha and setColorFilter, which start as 1 and
      // null.
      f_2.Z(scope, this.image, this.srcSize, dstSize, alpha, colorFilter, 328);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof BitmapPainter) {
         BitmapPainter that = (BitmapPainter)other;
         if (this.image.equals(that.image)) {
            // Equal only with an equal image and srcSize; alpha and the color filter are
            // ignored, and hashCode mixes the same two fields.
            return i2.g.a(0L, 0L) && i_2.a(this.srcSize, that.srcSize);
         }
         else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the image hash, a zero and srcSize with multiplier 31 through c.b_2.d, then adds
      // Integer.hashCode(1).
      return Integer.hashCode(1) + c.b_2.d(this.srcSize, c.b_2.d(0L, this.image.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      // Reports the source offset as zero and the filter quality as Low; neither is held in a
      // field.
      return "BitmapPainter(image=" + this.image + ", srcOffset=" + i2.g.d(0L) + ", srcSize=" + i_2.b(this.srcSize) + ", filterQuality=Low)";
   }
}
