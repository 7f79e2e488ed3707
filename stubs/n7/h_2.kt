// Stand-in: kotlinx's LimitedDispatcher under the name the recovered code uses: at most `parallelism` workers
// (DispatchRunnable kind 8) drain its queue on the underlying dispatcher c; o() is the next task or null.
package n7

import app.events.DispatchRunnable
import java.util.ArrayDeque
import kotlin.coroutines.CoroutineContext

class h_2(@JvmField val c: i7.r_2, private val parallelism: Int) : i7.r_2() {
    private val queue = ArrayDeque<Runnable>()
    private var running = 0

    @Synchronized
    fun o(): Runnable? = queue.poll() ?: run { running--; null }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        val first = synchronized(this) {
            queue.add(block)
            if (running < parallelism) { running++; queue.poll() } else null
        } ?: return
        c.j(this, DispatchRunnable(8, first, this, false))
    }
}
