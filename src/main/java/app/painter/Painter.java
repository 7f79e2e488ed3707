/*
 * Abstract base that caches the alpha, color filter and layout direction last used, forwarding
 * alpha and filter changes to subclasses before drawing. draw shifts the canvas by the difference
 * between the scope's size and the requested size. It calls onDraw only when alpha is positive and
 * f_2.d and f_2.b of the size are both above zero, then removes the shift.
 */
package app.painter;

import app.sdk.events.c_2;
import app.sdk.events.d_2;

import i2.j_2;

import p1.b0_2;

import x0.f_2;

import y0.h_2;
import y0.m_2;

import z6.i_2;

public abstract class Painter {
   public float alpha = 1.0F;
   public m_2 colorFilter;
   public h_2 paintHolder;
   public j_2 layoutDirection = j_2.Ltr;

   public abstract void setAlpha(float alpha);

   public abstract void setColorFilter(m_2 colorFilter);

   public abstract long getIntrinsicSize();

   public abstract void onDraw(b0_2 scope);

   public final void draw(b0_2 scope, long size, float alpha, m_2 colorFilter) {
      c_2 drawContext = scope.a;
      // Subclasses are told only on a change, so repeated draws with the same alpha skip setAlpha;
      // the same holds for the filter below.
      if (this.alpha != alpha) {
         this.setAlpha(alpha);
         this.alpha = alpha;
      }

      if (!i_2.a(this.colorFilter, colorFilter)) {
         this.setColorFilter(colorFilter);
         this.colorFilter = colorFilter;
      }

      j_2 layoutDirection = scope.getLayoutDirection();
      if (this.layoutDirection != layoutDirection) {
         this.layoutDirection = layoutDirection;
      }

      // The shift is the scope's value less the requested one for each component: 200 in the scope
      // and 120 in size give dx = 80.
      float dx = f_2.d(drawContext.b()) - f_2.d(size);
      float dy = f_2.b(drawContext.b()) - f_2.b(size);
      // Applied for the draw and undone afterwards, also when drawing throws.
      ((d_2)drawContext.b.b).r(0.0F, 0.0F, dx, dy);
      // With zero or negative alpha nothing is drawn, but the shift is still removed below.
      if (alpha > 0.0F) {
         try {
            if (f_2.d(size) > 0.0F && f_2.b(size) > 0.0F) {
               this.onDraw(scope);
            }
         } catch (Throwable e) {
            ((d_2)drawContext.b.b).r(-0.0F, -0.0F, -dx, -dy);
            throw e;
         }
      }

      ((d_2)drawContext.b.b).r(-0.0F, -0.0F, -dx, -dy);
   }
}
