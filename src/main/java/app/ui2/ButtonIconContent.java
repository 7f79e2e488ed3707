/*
 * Redraws a bitmap image on recomposition by passing the captured bitmap, modifier, color and size
 * to BattleScreen.drawBitmapImage with the composer it is handed.
 */
package app.ui2;

import android.graphics.Bitmap;

public final class ButtonIconContent implements kotlin.jvm.functions.Function2 {
    public final Bitmap $bitmap;
    public final androidx.compose.ui.Modifier $modifier;
    public final long $color;
    public final float $size;
    public final int $$changed;
    public final int $$default;

    public ButtonIconContent(Bitmap bitmap, androidx.compose.ui.Modifier modifier, long color, float size, int changed, int defaults) {
        this.$bitmap = bitmap;
        this.$modifier = modifier;
        this.$color = color;
        this.$size = size;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The captured changed flags get bit 1 set before ComposeUtils.changedFlags, and the
        // defaults mask passes through unchanged. The Integer argument is only cast, so a null or
        // non-Integer value throws before drawing.
        app.effects.BattleScreen.drawBitmapImage(this.$bitmap, this.$modifier, this.$color, this.$size,
                composer, runtime.ComposeUtils.changedFlags(this.$$changed | 1),
                this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
