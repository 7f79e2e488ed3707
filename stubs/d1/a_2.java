// Stand-in: Compose's BitmapPainter(image, size) under the obfuscated name AppUtil uses; app.painter.BitmapPainter does
// the work.
package d1;

import app.painter.BitmapPainter;
import app.painter.Painter;
import p1.b0_2;
import y0.g;
import y0.m_2;

public final class a_2 extends Painter implements app.painter.b_2 {
    private final BitmapPainter painter;

    public a_2(g image, long size) {
        painter = new BitmapPainter(image, size);
    }

    @Override
    public void setAlpha(float alpha) {
        painter.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(m_2 colorFilter) {
        painter.setColorFilter(colorFilter);
    }

    @Override
    public long getIntrinsicSize() {
        return painter.getIntrinsicSize();
    }

    @Override
    public void onDraw(b0_2 scope) {
        painter.onDraw(scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && painter.equals(((a_2) other).painter);
    }

    @Override
    public int hashCode() {
        return painter.hashCode();
    }
}
