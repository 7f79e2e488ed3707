// Stand-in: kotlinx-coroutines-android's HandlerContext under the name the recovered code uses: a dispatcher on a Handler,
// whose delays post the resume step (DispatchRunnable kind 6) on the Handler.
package j7

import android.os.Handler
import app.events.DispatchRunnable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class c_2(@JvmField val handler: Handler) : CoroutineDispatcher(), Delay {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = DispatchRunnable(6, i7.f_2(continuation), this, false)
        handler.postDelayed(resume, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}
