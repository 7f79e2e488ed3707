package platform

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.AcceptButtonCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeHostViewTest {
    @Composable
    private fun Sample(onClick: () -> Unit) {
        Box(
            Modifier.size(200.dp, 80.dp).background(Color(0xFF1565C0)).clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The field's type is Kotlin-internal, so it is read through reflection.
            val label = AcceptButtonCache::class.java.getField("acceptButtonContent").get(null) as ComposableLambda
            label.invoke(a_2.a, currentComposer, 0)
        }
    }

    @Test
    fun showsFirstCommitContentAndTakesClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        var clicks = 0
        val content: @Composable () -> Unit = { Sample { clicks++ } }
        @Suppress("UNCHECKED_CAST")
        host.setContent(content as (androidx.compose.runtime.Composer, Int) -> Any?)
        activity.setContentView(host)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.renderCount > 0)

        val decor = activity.window.decorView
        val shot = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(shot))
        File("target/compose-host.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val at = IntArray(2).also { host.getLocationInWindow(it) }
        assertEquals(0xFF1565C0.toInt(), shot.getPixel(at[0] + 5, at[1] + 5))

        val time = SystemClock.uptimeMillis()
        host.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 40f, 0))
        host.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, 40f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }
}
