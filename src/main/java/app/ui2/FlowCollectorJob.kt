package app.ui2

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import f0.e1_2
import game.callbacks.ProgressCallback
import f0.z0_2
import kotlinx.coroutines.flow.collectLatest
import p0.q_2
import kotlin.coroutines.Continuation

// The hire-trail overlay's effect (AppHelpers.showHireTrails). Each target that appears in
// hireTrails (HireTrailTargetHud, DispatchCallback kind 2) starts one trail from the centre
// button (the two offsets) to the target; while trails are in flight the clock follows the
// frames and a trail is dropped once it has run its duration.
class FlowCollectorJob(
    val hireTrails: List<*>,
    val started: MutableSet<Any?>,
    val trails: q_2,
    val clock: e1_2,
    val offsetX: z0_2,
    val offsetY: z0_2,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    // The LaunchedEffect block: runs the collector in the effect's coroutine.
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        snapshotFlow { hireTrails.toList() }.collectLatest { targets ->
            val now = System.currentTimeMillis()
            clock.real.longValue = now
            for (item in targets) {
                val target = item as HireTrailTargetHud
                // A target id starts its trail once, however often the list changes.
                if (started.add(target.targetId)) {
                    trails.add(HireTrailUiAnim(target.targetId, offsetX.value as Float, offsetY.value as Float,
                        target.positionX, target.positionY, now, target.color))
                }
            }
            while (trails.isNotEmpty()) {
                withFrameMillis { }
                clock.real.longValue = System.currentTimeMillis()
                val finished = ProgressCallback(2, clock)
                trails.removeAll { finished.invoke(it) as Boolean }
            }
        }
    }
}
