// Stand-in: Compose's ImageBitmap from an android Bitmap under the readable name IconBadgeButton uses; y0.g does the
// work.
package graphics;

import android.graphics.Bitmap;

public class BitmapImage extends y0.g {
    public BitmapImage(Bitmap bitmap) {
        super(bitmap);
    }
}
