// Stand-in: the Kotlin stdlib's ContinuationImpl (internal to the stdlib) under the name the recovered code uses:
// intercepted() is this continuation wrapped once by its context's interceptor.
package r6

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

abstract class c_2 : a_2() {
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }
}
