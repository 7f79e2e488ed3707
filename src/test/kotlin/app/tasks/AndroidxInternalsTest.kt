package app.tasks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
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
import com.lannera.luckyclash.R
import org.junit.Assert.assertEquals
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
import views.ObjectHashing
import java.lang.ref.WeakReference
import java.time.Duration

/** C7: the AndroidX pieces under the app's names, each from its own call. */
@RunWith(RobolectricTestRunner::class)
class AndroidxInternalsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun processOwnerPausesAndStops700MillisAfterTheLastActivityUnlessOneResumes() {
        val activity = Robolectric.buildActivity(IdProvider::class.java).setup()
        val owner = c0_2.instance
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)

        activity.pause()
        looper.idleFor(Duration.ofMillis(600))
        activity.resume()
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)

        activity.pause().stop()
        assertEquals(Lifecycle.State.RESUMED, owner.lifecycle.currentState)
        looper.idleFor(Duration.ofMillis(700))
        assertEquals(Lifecycle.State.CREATED, owner.lifecycle.currentState)
        assertTrue(owner.c && owner.d)
    }

    @Test
    fun postedStepsDrainRunOnceInvalidateAndRestore() {
        val ran = ArrayList<Int>()
        val runner = TaskRunner()
        runner.queue.add(Runnable { ran += 1; runner.queue.add(Runnable { ran += 2 }) })
        z(1, runner).run()
        val pending = PendingRunnable { ran += 3 }
        z(3, pending).run()
        z(3, pending).run()
        z(4, QueuedTask { ran += 4 }).run()
        assertEquals(listOf(1, 2, 3, 4), ran)

        var invalidated = 0
        z(2, object : IdProvider() {
            override fun invalidateOptionsMenu() {
                invalidated++
            }
        }).run()
        assertEquals(1, invalidated)

        val state = Bundle()
        val saver = StateSaver(HostManager(null), state)
        z(5, saver).run()
        assertSame(state, saver.childManager.stateStore.saved)
        assertNull(saver.savedState)
    }

    @Test
    fun specialEffectsApplyTheFinalStateOnceAndACancelEndsTheAnimator() {
        val fragment = v_2()
        fragment.view = View(RuntimeEnvironment.getApplication())
        val operation = EffectItem(fragment, ObjectHashing.GONE)
        val awaiting = arrayListOf<Any>(operation)
        TaskRunnable(awaiting, 0, operation).run()
        assertEquals(View.GONE, fragment.view.visibility)
        assertTrue(awaiting.isEmpty())
        fragment.view.visibility = View.VISIBLE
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
        assertTrue(activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))

        // Below API 28 the decor view keeps the manager in a tag; a key code that it holds a view for stops there.
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B))
            val manager = activity.window.decorView.getTag(R.id.tag_unhandled_key_event_manager) as v2.k_2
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
        assertEquals(listOf("new", "kept", "added"), listOf(5L, 6L, 7L).map { host.entries.get(it) })
    }
}
