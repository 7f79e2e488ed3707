// Stand-in: the Kotlin stdlib's BaseContinuationImpl (internal to the stdlib) under the name the recovered code uses:
// a suspend lambda's base, whose create makes a new coroutine of it for a receiver and a completion.
package r6

import kotlin.coroutines.Continuation

abstract class a_2 : Continuation<Any?> {
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
