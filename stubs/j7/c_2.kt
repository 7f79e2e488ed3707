// Stand-in: kotlinx-coroutines-android's HandlerContext under the name the recovered code uses: a dispatcher on a Handler.
package j7

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

class c_2(@JvmField val handler: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
