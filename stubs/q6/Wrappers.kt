// Stand-in: the Kotlin stdlib's wrappers from createCoroutineFromSuspendFunction (internal to the stdlib) under the
// names the recovered code uses: b_2 for an empty completion context, c_2 for any other. Resuming one runs the
// suspend function with its receiver; its result, or what it throws, goes to the completion.
package q6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class b_2(
    private val completion: Continuation<Any?>,
    private val receiver: Any?,
    private val block: Function2<Any?, Any?, Any?>
) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            result.getOrThrow()
            block.invoke(receiver, completion)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion.resumeWith(Result.success(outcome))
        }
    }
}

class c_2(
    completion: Continuation<Any?>,
    override val context: CoroutineContext,
    block: Function2<Any?, Any?, Any?>,
    receiver: Any?
) : b_2(completion, receiver, block)
