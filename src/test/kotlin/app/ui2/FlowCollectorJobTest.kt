package app.ui2

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.structuralEqualityPolicy
import f0.e1_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hire-trail overlay's effect: a new hire target starts one trail from the centre button, which ends after its duration. */
class FlowCollectorJobTest {
    @Test
    fun aHireTargetStartsOneTrailFromTheCentreButtonUntilItsDurationEnds() = runBlocking {
        val frames = BroadcastFrameClock()
        val targets = f0.d_2.E()
        val trails = f0.d_2.E()
        val centreX = f0.d_2.F(40f, structuralEqualityPolicy<Any?>())
        val centreY = f0.d_2.F(900f, structuralEqualityPolicy<Any?>())
        val job = FlowCollectorJob(targets, LinkedHashSet(), trails, e1_2(0L), centreX, centreY, null)
        val running = launch(frames) { job.invoke(this) }
        // As the host does, apply notifications are sent until the effect has caught up (2 s at most).
        suspend fun settle(done: () -> Boolean) {
            for (i in 0 until 80) {
                Snapshot.sendApplyNotifications()
                delay(25)
                if (done()) return
            }
        }
        settle { true }
        assertTrue(trails.isEmpty())

        targets.add(HireTrailTargetHud(300f, 120f, 7, 0L))
        settle { trails.isNotEmpty() }
        assertEquals(1, trails.size)
        val trail = trails[0] as HireTrailUiAnim
        assertEquals(7, trail.animId)
        assertEquals(40f, trail.srcX, 0f)
        assertEquals(900f, trail.srcY, 0f)
        assertEquals(300f, trail.dstX, 0f)
        assertEquals(120f, trail.dstY, 0f)

        // The same target again, next to a new one: only the new one starts a trail.
        targets.add(HireTrailTargetHud(500f, 120f, 8, 0L))
        settle { trails.size > 1 }
        assertEquals(listOf(7, 8), trails.map { (it as HireTrailUiAnim).animId })

        delay(800)
        frames.sendFrame(0L)
        settle { trails.isEmpty() }
        assertTrue(trails.isEmpty())
        running.cancel()
    }
}
