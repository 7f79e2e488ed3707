/*
 * Exercises several MultiHolder constructions on a composed tree under Robolectric with native
 * graphics: a walk that reports positions, a depth-ordered node set, a saver and a view-to-window
 * matrix. root composes content into a ComposeHostView inside a fresh activity, idles the main
 * looper so composition and layout run, and returns a z built from the root layout node. view
 * builds a z from a node through its single constructor, and real reads back the public real
 * field.
 */
package appset

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import p1.p1_2
import p1.z
import platform.ComposeHostView

/** MultiHolder's Compose kinds on a composed tree: the on-positioned walk, the depth-sorted sets, the saver, the matrix to window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultiHolderComposeTest {
    // LayoutNode is internal to Kotlin callers, so its views are made and read through reflection.
    private fun view(node: Any): z = z::class.java.constructors.single().newInstance(node) as z

    private fun real(view: Any?): Any = z::class.java.getField("real").get(view)

    private fun root(content: @Composable () -> Unit): z {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ComposeHostView(activity)
        @Suppress("UNCHECKED_CAST")
        host.setContent(content as (Composer, Int) -> Any?)
        activity.setContentView(host)
        shadowOf(Looper.getMainLooper()).idle()
        return view(host.semanticsRoot()!!.layoutInfo)
    }

    @Test
    fun onPositionedWalkTellsEachPositionAwareNodeItsCoordinates() {
        val sizes = ArrayList<IntSize>()
        val root = root { Box { Box(Modifier.size(40.dp).onGloballyPositioned { sizes += it.size }) } }
        // Layout may already have reported positions; the walk must add exactly one more report,
        // with the same 40 dp size.
        val before = sizes.size
        MultiHolder.dispatchOnPositioned(root)
        assertEquals(before + 1, sizes.size)
        assertEquals(sizes.first(), sizes.last())
    }

    @Test
    fun depthSortedSetsOrderByDepthAndRefuseUnattachedNodes() {
        val root = root { Box { Box(Modifier.size(10.dp)) } }
        val child = real(root.s().a[0])
        val set = MultiHolder(22)
        set.addNode(view(child))
        set.addNode(root)
        set.addNode(view(child))
        // The child is added twice and the root once, yet the set holds two nodes, with the
        // shallower root first.
        assertEquals(listOf(real(root), child), (set.second as p1_2).map { real(it) })
        assertTrue(set.removeNode(view(child)))
        // A freshly constructed LayoutNode is not attached to any owner, and adding it must throw
        // IllegalStateException.
        val unattached = Class.forName("androidx.compose.ui.node.LayoutNode").getConstructor().newInstance()
        assertThrows(IllegalStateException::class.java) { set.addNode(view(unattached)) }

        val pair = MultiHolder(23)
        assertFalse(pair.hasPendingNodes())
        pair.updateNode(view(child), false)
        // Updating one node is enough for hasPendingNodes to become true.
        assertTrue(pair.hasPendingNodes())
    }

    @Test
    fun saverSavesThroughItsFunction() {
        val saver = MultiHolder(null, 0, { _: Any?, value: Any? -> "saved $value" })
        // The save function's output for 5 is expected back unchanged.
        assertEquals("saved 5", saver.c({ true }, 5))
    }

    @Test
    fun matrixToWindowMapsAViewToItsWindowPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outer = FrameLayout(activity)
        val inner = FrameLayout(activity)
        val view = View(activity)
        // The view sits at 5,7 inside inner, and inner at 10,30 inside outer.
        inner.addView(view, FrameLayout.LayoutParams(20, 20).apply { leftMargin = 5; topMargin = 7 })
        outer.addView(inner, FrameLayout.LayoutParams(200, 200).apply { leftMargin = 10; topMargin = 30 })
        activity.setContentView(outer)
        shadowOf(Looper.getMainLooper()).idle()
        // Inner scrolls down 4 and the view is scaled 2x from its left edge, so both scroll and
        // scale must appear in the matrix.
        inner.scrollTo(0, 4)
        view.pivotX = 0f
        view.scaleX = 2f

        val m = FloatArray(16)
        MultiHolder(FloatArray(16)).b(view, m)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // m[0] is the x scale of 2, and m[12], m[13] are the translation, which must equal the
        // window location Android reports with margins and scroll included.
        assertEquals(2f, m[0])
        assertEquals(at[0].toFloat(), m[12])
        assertEquals(at[1].toFloat(), m[13])
    }
}
