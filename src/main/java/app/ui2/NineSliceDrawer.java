/*
 * Stretches a bitmap over the draw area as a nine-slice frame. The image is split around a
 * centered square of side sliceSize. The four corners are copied at their own size, and the edges
 * and center are scaled between them. There is no null branch, so image must be non-null because
 * every call reads its width.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class NineSliceDrawer implements kotlin.jvm.functions.Function1 {
    public final Bitmap $image;
    /**
     * Must leave room inside the image: slice 16 in a 64 by 40 image leaves corners 24 wide and 12
     * tall.
     */
    public final float $sliceSize;

    public NineSliceDrawer(Bitmap bitmap, float sliceSize) {
        this.$image = bitmap;
        this.$sliceSize = sliceSize;
    }

    @Override
    public final Object invoke(Object obj) {
        drawing.DrawArea drawScope = (drawing.DrawArea) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        float drawWidth = geometry.Sizes.width(drawScope.getSize());
        float drawHeight = geometry.Sizes.height(drawScope.getSize());
        float width = this.$image.getWidth();
        float height = this.$image.getHeight();
        float slice = this.$sliceSize;
        float edgeX = (width - slice) / 2.0f;
        float edgeY = (height - slice) / 2.0f;
        // With that image on a 300 by 100 area, rightX is 276 and bottomY is 88, so the top edge
        // maps source columns 24–40 onto 24–276.
        float rightX = drawWidth - edgeX;
        float bottomY = drawHeight - edgeY;
        Canvas canvas = graphics.CanvasUtils.nativeCanvas(drawScope.getDrawContext().getCanvas());
        // Corners keep their size; edges and center stretch to fill the area.
        canvas.drawBitmap(this.$image, new Rect(0, 0, (int) edgeX, (int) edgeY),
                new RectF(0.0f, 0.0f, edgeX, edgeY), null);
        canvas.drawBitmap(this.$image, new Rect((int) edgeX, 0, (int) (edgeX + this.$sliceSize), (int) edgeY),
                new RectF(edgeX, 0.0f, rightX, edgeY), null);
        canvas.drawBitmap(this.$image,
                new Rect((int) (edgeX + this.$sliceSize), 0, (int) width, (int) edgeY),
                new RectF(rightX, 0.0f, drawWidth, edgeY), null);
        canvas.drawBitmap(this.$image, new Rect(0, (int) edgeY, (int) edgeX, (int) (this.$sliceSize + edgeY)),
                new RectF(0.0f, edgeY, edgeX, bottomY), null);
        // These locals hold the same values as the fields. In the example, the center piece goes
        // from source 24,12–40,28 to 24,12–276,88.
        Bitmap bitmap = this.$image;
        float sliceSize = this.$sliceSize;
        canvas.drawBitmap(bitmap,
                new Rect((int) edgeX, (int) edgeY, (int) (edgeX + sliceSize), (int) (edgeY + sliceSize)),
                new RectF(edgeX, edgeY, rightX, bottomY), null);
        canvas.drawBitmap(this.$image,
                new Rect((int) (edgeX + this.$sliceSize), (int) edgeY, (int) width,
                        (int) (edgeY + this.$sliceSize)),
                new RectF(rightX, edgeY, drawWidth, bottomY), null);
        canvas.drawBitmap(this.$image,
                new Rect(0, (int) (edgeY + this.$sliceSize), (int) edgeX,
                        (int) height),
                new RectF(0.0f, bottomY, edgeX, drawHeight), null);
        canvas.drawBitmap(this.$image,
                new Rect((int) edgeX, (int) (edgeY + this.$sliceSize),
                        (int) (edgeX + this.$sliceSize), (int) height),
                new RectF(edgeX, bottomY, rightX, drawHeight), null);
        // Bottom-right corner: source 40,28–64,40 lands on 276,88–300,100, keeping its 24 by 12
        // size.
        canvas.drawBitmap(this.$image,
                new Rect((int) (edgeX + this.$sliceSize),
                        (int) (edgeY + this.$sliceSize), (int) width, (int) height),
                new RectF(rightX, bottomY, drawWidth, drawHeight), null);
        return kotlin.Unit.INSTANCE;
    }
}
