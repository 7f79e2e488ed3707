/*
 * Paints a button background behind its content. With a bitmap, the image is cut into a
 * three-by-three grid around a centered square, and the nine pieces are drawn onto the native
 * canvas. The corners keep their pixel size while the edges and center stretch to the draw area.
 * Without a bitmap, the area gets a flat theme color.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonBackgroundDrawer implements kotlin.jvm.functions.Function1 {
    public final Bitmap $bitmap;
    /**
     * Read only when the bitmap is null; false draws the theme button color at half alpha.
     */
    public final boolean $enabled;
    /**
     * Side in bitmap pixels of the centered stretchable square; it should not exceed the bitmap's
     * width or height, or edgeX and edgeY turn negative.
     */
    public final float $sliceSize;

    public ButtonBackgroundDrawer(Bitmap bitmap, float sliceSize, boolean enabled) {
        this.$bitmap = bitmap;
        this.$sliceSize = sliceSize;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        drawing.DrawArea drawScope = (drawing.DrawArea) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        Bitmap bitmap = this.$bitmap;
        if (bitmap != null) {
            float drawWidth = geometry.Sizes.width(drawScope.getSize());
            float drawHeight = geometry.Sizes.height(drawScope.getSize());
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float slice = this.$sliceSize;
            // Corner size is the bitmap space left around the slice, split evenly: a 48 by 48
            // bitmap with slice 16 gives edgeX = edgeY = 16, so the source columns run 0–16, 16–32
            // and 32–48.
            float edgeX = (width - slice) / 2.0f;
            float edgeY = (height - slice) / 2.0f;
            // The far corners are pinned to the area's right and bottom edges: a 200 by 60 area
            // gives rightX 184 and bottomY 44, so the top edge stretches 16 source pixels to 168.
            float rightX = drawWidth - edgeX;
            float bottomY = drawHeight - edgeY;
            Canvas canvas = graphics.CanvasUtils.nativeCanvas(drawScope.getDrawContext().getCanvas());
            // Source rects truncate to whole pixels while destinations keep the float, so width 49
            // with slice 16 samples 16 corner columns into 16.5.
            canvas.drawBitmap(bitmap, new Rect(0, 0, (int) edgeX, (int) edgeY),
                    new RectF(0.0f, 0.0f, edgeX, edgeY), null);
            canvas.drawBitmap(bitmap, new Rect((int) edgeX, 0, (int) (edgeX + slice), (int) edgeY),
                    new RectF(edgeX, 0.0f, rightX, edgeY), null);
            canvas.drawBitmap(bitmap, new Rect((int) (edgeX + slice), 0, (int) width, (int) edgeY),
                    new RectF(rightX, 0.0f, drawWidth, edgeY), null);
            canvas.drawBitmap(bitmap, new Rect(0, (int) edgeY, (int) edgeX, (int) (slice + edgeY)),
                    new RectF(0.0f, edgeY, edgeX, bottomY), null);
            canvas.drawBitmap(bitmap,
                    new Rect((int) edgeX, (int) edgeY, (int) (edgeX + slice), (int) (slice + edgeY)),
                    new RectF(edgeX, edgeY, rightX, bottomY), null);
            canvas.drawBitmap(bitmap,
                    new Rect((int) (edgeX + slice), (int) edgeY, (int) width, (int) (slice + edgeY)),
                    new RectF(rightX, edgeY, drawWidth, bottomY), null);
            canvas.drawBitmap(bitmap,
                    new Rect(0, (int) (edgeY + slice), (int) edgeX, (int) height),
                    new RectF(0.0f, bottomY, edgeX, drawHeight), null);
            canvas.drawBitmap(bitmap,
                    new Rect((int) edgeX, (int) (edgeY + slice), (int) (edgeX + slice), (int) height),
                    new RectF(edgeX, bottomY, rightX, drawHeight), null);
            canvas.drawBitmap(bitmap,
                    new Rect((int) (edgeX + slice), (int) (edgeY + slice), (int) width, (int) height),
                    new RectF(rightX, bottomY, drawWidth, drawHeight), null);
        } else {
            // Without a bitmap, fill with the theme color, dimmed when disabled.
            drawing.DrawArea.fill(drawScope,
                    this.$enabled
                            ? app.theme.ThemeColors.buttonColor
                            : graphics.Color2.withAlpha(app.theme.ThemeColors.buttonColor, 0.5f),
                    0L, 126);
        }
        return kotlin.Unit.INSTANCE;
    }
}
