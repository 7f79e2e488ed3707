/*
 * Robolectric tests that call parts of the Compose host directly, without a screen driver: the
 * delayed hover exit, the accessibility check after a text change, content capture reporting, and
 * ThreadLocalFactory's frame dispatcher. Each host test shows composable content in a
 * ComposeHostView on a plain Activity; the accessibility and capture tests then run their pass at
 * once with run() instead of waiting for the looper to choose when it runs.
 */
package platform

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.lifecycle.z
import app.capture.ContentCaptureTracker
import app.platform.AccessibilityDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import random.ThreadLocalFactory
import java.time.Duration
import kotlin.coroutines.CoroutineContext

/** The Compose host's posted passes (z kinds 27-29) and ThreadLocalFactory's frame dispatcher, each from its call. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComposeInternalsTest {
    /**
     * Read at each use; always the main looper's shadow.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun show(content: @Composable () -> Unit): Pair<Activity, ComposeHostView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        @Suppress("UNCHECKED_CAST")
        host.setContent(content as (Composer, Int) -> Any?)
        activity.setContentView(host)
        looper.idle()
        return activity to host
    }

    private fun hover(action: Int): MotionEvent {
        val time = SystemClock.uptimeMillis()
        // A hover event at (10, 10), inside the 50 dp box, marked as coming from a mouse.
        return MotionEvent.obtain(time, time, action, 10f, 10f, 0).apply { source = InputDevice.SOURCE_MOUSE }
    }

    @Test
    fun hoverExitReachesTheHoveredNodeOneLooperTurnLater() {
        val types = ArrayList<PointerEventType>()
        val (_, host) = show {
            Box(Modifier.size(50.dp).pointerInput(Unit) { awaitPointerEventScope { while (true) types += awaitPointerEvent().type } })
        }
        host.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_ENTER))
        host.dispatchGenericMotionEvent(hover(MotionEvent.ACTION_HOVER_EXIT))
        // The exit is held back: it is pending and the box has seen only Enter.
        assertTrue(host.hoverExitPending)
        assertEquals(listOf(PointerEventType.Enter), types)
        // Running the posted work delivers the exit and clears the flag.
        looper.idle()
        assertFalse(host.hoverExitPending)
        assertEquals(listOf(PointerEventType.Enter, PointerEventType.Exit), types)
    }

    @Test
    fun accessibilityCheckSendsAnEventForTheChangedText() {
        val text = mutableStateOf("hello")
        val (activity, host) = show { BasicText(text.value) }
        val accessibility = shadowOf(activity.getSystemService(AccessibilityManager::class.java))
        // Accessibility must be on for events to be sent.
        accessibility.setEnabled(true)
        val delegate = AccessibilityDelegate(host)
        // The text changes before the check runs, so there is a change to report.
        text.value = "bye"
        delegate.checkingForSemanticsChanges = true
        // The check clears its flag and sends exactly one window-content-changed event.
        z(28, delegate).run()
        assertFalse(delegate.checkingForSemanticsChanges)
        val events = accessibility.sentAccessibilityEvents
        assertEquals(listOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED), events.map { it.eventType })
    }

    @Test
    fun contentCaptureReportsEachTextOnceAndThenOnlyItsChange() {
        val text = mutableStateOf("hello")
        val (_, host) = show { BasicText(text.value) }
        val tracker = ContentCaptureTracker(host)
        // Both flags are set so the pass reports.
        tracker.active = true
        tracker.changesPending = true
        z(29, tracker).run()
        // A second pass with no change reports nothing new.
        z(29, tracker).run()
        text.value = "bye"
        z(29, tracker).run()
        // Each text is reported once: hello from the first pass, bye after the change; the second
        // element of each entry is its text.
        assertEquals(listOf("hello", "bye"), tracker.reported.map { it.second })
        assertFalse(tracker.changesPending)
    }

    @Test
    fun frameDispatcherRunsOnTheLooperAndResumesOnTheNextFrame() {
        val steps = ArrayList<String>()
        // ThreadLocalFactory(1).get() serves as the coroutine context, so the body runs only when
        // the main looper runs it.
        CoroutineScope(ThreadLocalFactory(1).get() as CoroutineContext).launch {
            steps += "started"
            withFrameNanos { steps += "frame" }
        }
        // launch has only queued the body.
        assertEquals(emptyList<String>(), steps)
        looper.idle()
        // Idling starts the body, which then suspends at withFrameNanos.
        assertTrue("started" in steps)
        // 20 ms of looper time is enough for the next frame to arrive and resume the body.
        looper.idleFor(Duration.ofMillis(20))
        assertEquals(listOf("started", "frame"), steps)
    }
}
