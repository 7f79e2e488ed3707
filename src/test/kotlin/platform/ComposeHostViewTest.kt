/*
 * Robolectric tests of ComposeHostView: each builds a plain Activity, gives the host composable
 * content, sets it as the content view and runs the main looper, then draws the host into a bitmap
 * to check pixels or sends it touches. They cover a painter drawing a bitmap, a thumbnail modifier
 * that pads and then bleeds back over its padding, and the terms screen's privacy link and accept
 * label, whose tap must start a view intent.
 */
package platform

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalContext
import app.ui2.AcceptButtonCache
import app.ui2.OpenLinkAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The terms screen's link and accept label, written the way the app writes them, shown by a ComposeHostView. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeHostViewTest {
    @Composable
    private fun TermsPieces() {
        // The composer is taken once at the start and passed to the text call below.
        val composer = currentComposer
        val blue = y0.h0_2.b(0xFF1565C0.toInt())
        Column {
            // The privacy link of AppUtil.PrivacyConsentScreen: underlined text with a clickable opening the page.
            val openPrivacy = OpenLinkAction(LocalContext.current, 0)
            c0.j1_2.b(
                "Privacy Policy", androidx.compose.foundation.a_2.e(openPrivacy), y0.t_2.b, 0L, 0L, h2.g.c_3, null,
                0L, 0, false, 0, 0, x1.d0_2.d, composer, 0, 1572864, 65272
            )
            // The accept button's label (AcceptButtonCache) on a blue 180 x 48 box.
            val box = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(null, 180f, 48f), blue)
            androidx.compose.foundation.layout.Box(box, contentAlignment = r0.a_2.e) {
                // The field's type is Kotlin-internal, so it is read through reflection.
                val label = AcceptButtonCache::class.java.getField("acceptButtonContent").get(null) as ComposableLambda
                label.invoke(a_2.a, currentComposer, 0)
            }
        }
    }

    private fun show(content: @Composable () -> Unit): Pair<Activity, ComposeHostView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        // The composable lambda is handed on as a (Composer, Int) function, the form setContent
        // takes; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        host.setContent(content as (androidx.compose.runtime.Composer, Int) -> Any?)
        // Attaching the host lets it lay out; idling then runs the composition and drawing it
        // posted.
        activity.setContentView(host)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host
    }

    /** The app's Painter and BitmapPainter draw a bitmap through the paint modifier. */
    @Test
    fun bitmapPainterDrawsItsBitmap() {
        // A 4 x 4 bitmap filled with a single green.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) }
        val painter = d1.a_2(y0.g(bitmap), f4.n_2.d(4, 4))
        val (activity, host) = show {
            val sized = androidx.compose.foundation.layout.c_2.k(null, 40f, 40f)
            androidx.compose.foundation.layout.Box(androidx.compose.ui.draw.a_2.b(sized, painter, null, 2))
        }
        val shot = Bitmap.createBitmap(host.width, host.height, Bitmap.Config.ARGB_8888)
        host.draw(Canvas(shot))
        // The test expects the bitmap stretched over the whole 40 x 40 box at the default mdpi
        // density, so its middle at (20, 20) is green and x 60, past the box, stays transparent.
        assertEquals(0xFF2E7D32.toInt(), shot.getPixel(20, 20))
        assertEquals(android.graphics.Color.TRANSPARENT, shot.getPixel(60, 20))
        activity.finish()
    }

    /** ThumbnailDefaults pads 10 dp each side and PaddedMeasureBlock lets the child bleed back over the padding. */
    @Test
    fun thumbnailModifierBleedsOverItsPadding() {
        val red = y0.h0_2.b(0xFFC62828.toInt())
        val (activity, host) = show {
            val outer = androidx.compose.foundation.layout.c_2.k(null, 200f, 20f)
            androidx.compose.foundation.layout.Box(outer) {
                val thumb = androidx.compose.foundation.layout.c_2.e(app.layout.ThumbnailDefaults.modifier)
                androidx.compose.foundation.layout.Box(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(thumb, 20f), red)
                )
            }
        }
        val shot = Bitmap.createBitmap(host.width, host.height, Bitmap.Config.ARGB_8888)
        host.draw(Canvas(shot))
        // Multiplying by the density turns dp into pixels.
        val px = activity.resources.displayMetrics.density
        // Worked through: the outer box is 200 x 20 dp and the padding 10 dp a side, so padded red
        // would span 10 to 190 dp; red at 2 dp and at 197 dp shows it bleeds back over the
        // padding, and transparency at 203 dp shows it stops at the outer box. Row 10 dp is the
        // middle of the 20 dp height.
        assertEquals(0xFFC62828.toInt(), shot.getPixel((2 * px).toInt(), (10 * px).toInt()))
        assertEquals(0xFFC62828.toInt(), shot.getPixel((197 * px).toInt(), (10 * px).toInt()))
        assertEquals(android.graphics.Color.TRANSPARENT, shot.getPixel((203 * px).toInt(), (10 * px).toInt()))
        activity.finish()
    }

    @Test
    fun showsFirstCommitContentAndTakesClicks() {
        val (activity, host) = show { TermsPieces() }
        // At least one render has happened after the first commit.
        assertTrue(host.renderCount > 0)

        val decor = activity.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(shot))
        // The screenshot is also written to target/compose-host.png for inspection by hand.
        File("target/compose-host.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val at = IntArray(2).also { host.getLocationInWindow(it) }
        // Below the link line sits the blue accept box.
        assertEquals(0xFF1565C0.toInt(), shot.getPixel(at[0] + 5, at[1] + 40))

        // A press and a release 50 ms apart at (30, 8), on the link line near the host's top, make
        // a tap.
        val time = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 30f, 8f, 0))
        host.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 30f, 8f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The link's action is expected to start an ACTION_VIEW activity for the privacy page.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://studio.example/privacy.html", started.dataString)
    }
}
