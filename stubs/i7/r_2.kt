// Stand-in: kotlinx's CoroutineDispatcher under the name the recovered code uses: n() is isDispatchNeeded, j() dispatch.
package i7

import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class r_2 : CoroutineDispatcher() {
    fun n(): Boolean = isDispatchNeeded(EmptyCoroutineContext)

    fun j(context: CoroutineContext, block: Runnable) = dispatch(context, block)
}
