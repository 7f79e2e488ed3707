/*
 * Checks that TaskRunnable kind 7, run directly on the test thread, sets the given Bitmap on the
 * ImageView, so the view's drawable is a BitmapDrawable wrapping that same instance.
 */
package app.tasks;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    @Test
    public void kindSevenPutsTheLoadedBitmapIntoItsImageView() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // A small 4 by 3 bitmap is enough, since only its identity is compared.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);

        new TaskRunnable(view, 7, bitmap).run();

        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
