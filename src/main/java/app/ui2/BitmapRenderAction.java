/*
 * Packages a recipe-card draw as a kotlin Function2 so it can be invoked later with a composer
 * argument and a change value. Only the composer and a mask derived from the stored flags reach
 * the draw call.
 */
package app.ui2;

import android.graphics.Bitmap;

import app.config.ExoticRecipeProgress;
import app.effects.BattleScreen;

import kotlin.Unit;

/**
 * Deferred call to BattleScreen.drawRecipeCard with every argument captured at construction.
 */
public final class BitmapRenderAction implements kotlin.jvm.functions.Function2 {
   public final ExoticRecipeProgress panel;
   public final kotlin.jvm.functions.Function0 onClick;
   public final Bitmap bitmap;
   public final float scale;
   public final UiBottomOverlayConfig config;
   public final int flags;

   public BitmapRenderAction(ExoticRecipeProgress panel, kotlin.jvm.functions.Function0 onClick, Bitmap bitmap, float scale, UiBottomOverlayConfig config, int flags) {
      super();
      this.panel = panel;
      this.onClick = onClick;
      this.bitmap = bitmap;
      this.scale = scale;
      this.config = config;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The incoming change value is unboxed, so a null throws NullPointerException, but it is
      // then replaced by the stored flags.
      int changedFlags = ((Integer)changed).intValue();
      composer = (f0.p_2)composer;
      // Bit 0 is set before f0.d_2.P: flags 6 becomes 7, and flags 7 stays 7.
      changedFlags = this.flags | 1;
      changedFlags = f0.d_2.P(changedFlags);
      BattleScreen.drawRecipeCard(this.panel, this.onClick, this.bitmap, this.scale, this.config, (f0.p_2)composer, changedFlags);
      return Unit.INSTANCE;
   }
}
