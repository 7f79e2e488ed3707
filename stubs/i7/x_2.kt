// Stand-in: kotlinx's exception handling under the name the recovered code uses; j hands on to handleCoroutineException.
package i7

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

object x_2 {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun j(exception: Throwable, context: CoroutineContext) = handleCoroutineException(context, exception)
}
