package app.ui2;

import android.graphics.Bitmap;

import app.config.RunUpgradeDef;
import app.effects.BattleScreen;

/**
 * Deferred call to BattleScreen.drawEffectItem with every argument captured at construction.
 */
public final class CardsRenderAction implements kotlin.jvm.functions.Function2 {
   public final RunUpgradeDef source;
   public final int offsetX;
   public final int offsetY;
   public final int width;
   public final Bitmap bitmap;
   public final kotlin.jvm.functions.Function0 onPress;
   public final kotlin.jvm.functions.Function0 onRelease;
   public final kotlin.jvm.functions.Function0 onHover;
   public final Bitmap hoverBitmap;
   public final float alpha;
   public final UiBottomOverlayConfig config;
   public final String label;
   public final x1.e_2 modifier;
   public final r0.l_2 painter;
   public final int flags;
   public final int count;
   public final int mode;

   public CardsRenderAction(RunUpgradeDef source, int offsetX, int offsetY, int width, Bitmap bitmap, kotlin.jvm.functions.Function0 onPress, kotlin.jvm.functions.Function0 onRelease, kotlin.jvm.functions.Function0 onHover, Bitmap hoverBitmap, float alpha, UiBottomOverlayConfig config, String label, x1.e_2 modifier, r0.l_2 painter, int flags, int count, int mode) {
      super();
      this.source = source;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.width = width;
      this.bitmap = bitmap;
      this.onPress = onPress;
      this.onRelease = onRelease;
      this.onHover = onHover;
      this.hoverBitmap = hoverBitmap;
      this.alpha = alpha;
      this.config = config;
      this.label = label;
      this.modifier = modifier;
      this.painter = painter;
      this.flags = flags;
      this.count = count;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int changedFlags = ((Integer)changed).intValue();
      composer = (f0.p_2)composer;
      // flags gets bit 0 forced on before P, for example 4 becomes 5. count goes through P
      // unchanged. The incoming changed value is replaced.
      int rawFlags = this.flags | 1;
      changedFlags = f0.d_2.P(rawFlags);
      int rawCount = this.count;
      int changedCount = f0.d_2.P(rawCount);
      RunUpgradeDef source = this.source;
      int offsetX = this.offsetX;
      int offsetY = this.offsetY;
      int width = this.width;
      Bitmap bitmap = this.bitmap;
      kotlin.jvm.functions.Function0 onPress = this.onPress;
      kotlin.jvm.functions.Function0 onRelease = this.onRelease;
      kotlin.jvm.functions.Function0 onHover = this.onHover;
      Bitmap hoverBitmap = this.hoverBitmap;
      float alpha = this.alpha;
      UiBottomOverlayConfig config = this.config;
      String label = this.label;
      x1.e_2 modifier = this.modifier;
      r0.l_2 painter = this.painter;
      int mode = this.mode;
      // Argument order must match drawEffectItem exactly. Neighbours share types: three ints,
      // three kotlin.jvm.functions.Function0 callbacks, two bitmaps and two ints after composer.
      BattleScreen.drawEffectItem(source, offsetX, offsetY, width, bitmap, onPress, onRelease, onHover, hoverBitmap, alpha, config, label, modifier, painter, (f0.p_2)composer, changedFlags, changedCount, mode);
      return l6.o_2.a;
   }
}
