// Stand-in: AppLovin ad SDK: its helper that puts a loaded bitmap into an ImageView on the main thread.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void b(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
