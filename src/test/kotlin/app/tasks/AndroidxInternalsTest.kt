/*
 * Checks AndroidX behaviour reached through the app's classes, each test building its own objects
 * and driving time with Robolectric's main looper. The tests cover the process lifecycle owner's
 * delayed pause and stop, step objects built with kinds 1 to 5, a fragment special effect and its
 * animator cancel, unhandled key dispatch below API 28, a sparse-array merge, fragment lifecycle
 * callbacks, a Handler-backed coroutine dispatcher, a custom tabs callback wrapper, and a limited
 * dispatcher's worker.
 */
package app.tasks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.c0_2
import androidx.lifecycle.z
import app.common.PendingRunnable
import app.common.QueuedTask
import app.core.TaskRunner
import app.events.DispatchRunnable
import androidx.browser.customtabs.CustomTabsCallback
import com.lannera.luckyclash.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import sparse.ArrayHost
import views.OperationState
import java.lang.ref.WeakReference
import java.time.Duration
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The AndroidX pieces under the app's names, each from its own call. */
@RunWith(RobolectricTestRunner::class)
class AndroidxInternalsTest {
    /**
     * The shadow of the main looper lets a test move its clock and run whatever has fallen due.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun processOwnerPausesAndStops700MillisAfterTheLastActivityUnlessOneResumes() {
        val activity = Robolectric.buildActivity(IdProvider::class.java).setup()
        val owner = c0_2.instance
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)

        activity.pause()
        looper.idleFor(Duration.ofMillis(600))
        // The resume comes 600 ms after the pause, before the 700 ms delay ends, so the owner is
        // expected to stay RESUMED afterwards.
        activity.resume()
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)

        activity.pause().stop()
        // Pausing and stopping leave the owner RESUMED until 700 ms have passed, and then it drops
        // to CREATED.
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(Lifecycle.State.CREATED, owner.lifecycle.currentState)
        assertTrue(owner.c && owner.d)
    }

    @Test
    fun postedStepsDrainRunOnceInvalidateAndRestore() {
        val ran = ArrayList<Int>()
        val runner = TaskRunner()
        // The first step adds a second step while it runs; the expected list needs that second
        // step run in the same pass.
        runner.queue.add(Runnable { ran += 1; runner.queue.add(Runnable { ran += 2 }) })
        z(1, runner).run()
        val pending = PendingRunnable { ran += 3 }
        z(3, pending).run()
        // The same pending step is run twice, yet 3 must appear once.
        z(3, pending).run()
        z(4, QueuedTask { ran += 4 }).run()
        assertEquals(listOf(1, 2, 3, 4), ran)

        var invalidated = 0
        // Kind 2 over an activity is expected to call invalidateOptionsMenu exactly once.
        z(2, object : IdProvider() {
            override fun invalidateOptionsMenu() {
                invalidated++
            }
        }).run()
        assertEquals(1, invalidated)
    }

    @Test
    fun restoredStateReachesTheManagersFragmentsWhenTheyAreCreated() {
        val manager = Robolectric.buildActivity(IdProvider::class.java).setup().get().supportFragmentManager
        val state = Bundle()
        val saver = StateSaver(manager, state)
        z(5, saver).run()
        // The saver's savedState is null after the step, yet the bundle must still reach the next
        // fragment's onCreate.
        assertNull(saver.savedState)
        var created: Bundle? = null
        manager.add(0, object : v_2() {
            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                created = savedInstanceState
            }
        }, "restored")
        // The bundle arrives as the same instance, not as a copy.
        assertSame(state, created)
    }

    @Test
    fun specialEffectsApplyTheFinalStateOnceAndACancelEndsTheAnimator() {
        val fragment = v_2()
        fragment.view = View(RuntimeEnvironment.getApplication())
        val operation = EffectItem(fragment, OperationState.GONE)
        val awaiting = arrayListOf<Any>(operation)
        // The operation on the awaiting list applies GONE to the view and takes itself off the
        // list.
        TaskRunnable(awaiting, 0, operation).run()
        assertEquals(View.GONE, fragment.view.visibility)
        assertTrue(awaiting.isEmpty())
        fragment.view.visibility = View.VISIBLE
        // A second run finds the list empty and leaves the view VISIBLE.
        TaskRunnable(awaiting, 0, operation).run()
        assertEquals(View.VISIBLE, fragment.view.visibility)

        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1000)
        var ended = false
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                ended = true
            }
        })
        animator.start()
        // Cancelling through the adapter ends the started animator, which jumps to its end value
        // 1.
        CallbackAdapter(animator, operation).onCancel()
        assertTrue(ended)
        assertEquals(1f, animator.animatedValue)
    }

    @Test
    fun unhandledKeyListenersAreAskedBeforeTheViews() {
        val activity = Robolectric.buildActivity(IdProvider::class.java).setup().get()
        val keys = ArrayList<Int>()
        val view = View(activity)
        view.isFocusable = true
        view.setOnKeyListener { _, code, event -> if (event.action == KeyEvent.ACTION_DOWN) keys += code; true }
        activity.setContentView(view)
        looper.idle()
        view.requestFocus()
        // At the current API level the focused view's key listener records A.
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))

        // Below API 28 the decor view keeps the manager in a tag; a key code that it holds a view for stops there.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static field; it is forced to 27 and restored in finally so later tests see
        // the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B))
            val manager = activity.window.decorView.getTag(R.id.tag_unhandled_key_event_manager) as v2.k_2
            // The manager stored in the decor view's tag exists after the B dispatch; mapping C to
            // the view makes the C event stop there, so the listener never records C.
            manager.b.put(KeyEvent.KEYCODE_C, WeakReference(view))
            assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_C)))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        assertEquals(listOf(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_B), keys)
    }

    @Test
    fun longSparseArrayUpdateReplacesAndAddsEntries() {
        val host = ArrayHost()
        host.entries.put(5, "old")
        host.entries.put(6, "kept")
        val update = LongSparseArray<Any>()
        update.put(5, "new")
        update.put(7, "added")
        TaskRunnable(host, 21, update).run()
        // Key 5 is replaced, key 6 kept and key 7 added, so the merge overwrites and appends
        // without clearing.
        assertEquals(listOf("new", "kept", "added"), listOf(5L, 6L, 7L).map { host.entries.get(it) })
    }

    @Test
    fun fragmentLifecycleCallbacksHearEachStepAndOnlyRecursiveOnesHearChildManagers() {
        val activity = Robolectric.buildActivity(IdProvider::class.java).setup()
        val manager = activity.get().supportFragmentManager
        val heard = ArrayList<String>()
        fun listener(name: String) = object : n0_2.FragmentLifecycleCallbacks() {
            override fun onStart(manager: n0_2) { heard += "$name start" }
            override fun onResume(manager: n0_2) { heard += "$name resume" }
            override fun onPause(manager: n0_2) { heard += "$name pause" }
            override fun onStop(manager: n0_2) { heard += "$name stop" }
            override fun onDestroy(manager: n0_2) { heard += "$name destroy" }
        }
        // Registered non-recursively on the activity's manager, the listener hears the added
        // fragment start, resume, pause, stop and destroy as the activity winds down.
        manager.registerFragmentLifecycleCallbacks(listener("top"), false)
        val fragment = v_2()
        manager.add(0, fragment, "f")
        activity.pause().stop().destroy()
        assertEquals(listOf("top start", "top resume", "top pause", "top stop", "top destroy"), heard)

        heard.clear()
        manager.registerFragmentLifecycleCallbacks(listener("recursive"), true)
        // A start dispatched by a manager built over the fragment reaches the recursive listener,
        // while the earlier non-recursive one stays silent.
        n0_2(null, fragment).l.dispatchStart(false)
        assertEquals(listOf("recursive start"), heard)
    }

    @Test
    fun handlerDispatcherResumesADelayOnItsHandler() {
        var done = false
        CoroutineScope(j7.c_2(Handler(Looper.getMainLooper()))).launch {
            delay(100)
            done = true
        }
        // The 100 ms delay runs on the main looper: 50 ms is not enough, 110 ms in total is.
        looper.idleFor(Duration.ofMillis(50))
        assertFalse(done)
        looper.idleFor(Duration.ofMillis(60))
        assertTrue(done)
    }

    @Test
    fun customTabsMessageChannelReachesTheCallbackOnItsHandler() {
        var received: Bundle? = null
        val callback = object : CustomTabsCallback() {
            override fun onMessageChannelReady(extras: Bundle?) {
                received = extras
            }
        }
        val extras = Bundle()
        k.e_2(Handler(Looper.getMainLooper()), callback).onMessageChannelReady(extras)
        // The call returns before the callback runs; delivery happens when the looper runs the
        // posted message, with the same Bundle.
        assertNull(received)
        looper.idle()
        assertSame(extras, received)
    }

    @Test
    fun limitedDispatcherWorkerRunsTasksInOrderAndYieldsEvery16() {
        val dispatched = ArrayList<Runnable>()
        val underlying = object : i7.r_2() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                dispatched += block
            }
        }
        // The limit of 1 means at most one worker is dispatched to the underlying dispatcher.
        val limited = n7.h_2(underlying, 1)
        val ran = ArrayList<Int>()
        repeat(40) { i -> limited.dispatch(EmptyCoroutineContext, Runnable { ran += i }) }
        assertEquals(1, dispatched.size)
        // Forty tasks produce a single underlying dispatch; running it does tasks 0 to 15 and then
        // dispatches a DispatchRunnable to continue.
        dispatched.removeAt(0).run()
        assertEquals((0 until 16).toList(), ran)
        assertTrue(dispatched.single() is DispatchRunnable)
        dispatched.removeAt(0).run()
        // The next two runs finish tasks 16 to 31 and 32 to 39, and once the queue is empty
        // nothing more is dispatched.
        dispatched.removeAt(0).run()
        assertEquals((0 until 40).toList(), ran)
        assertTrue(dispatched.isEmpty())
        // With the worker finished, a new task dispatches a worker again.
        limited.dispatch(EmptyCoroutineContext, Runnable { ran += 40 })
        assertEquals(1, dispatched.size)
    }
}
