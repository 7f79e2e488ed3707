// Stand-in: kotlinx's resume-after-delay block under the name the recovered code uses: resumes the continuation
// undispatched on the given dispatcher.
package i7

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

class f_2(@JvmField val cont: CancellableContinuation<Unit>) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun B(dispatcher: j7.c_2) {
        with(cont) { dispatcher.resumeUndispatched(Unit) }
    }
}
