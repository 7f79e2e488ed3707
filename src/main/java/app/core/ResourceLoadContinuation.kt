/*
 * Runs one resource load as a suspendable coroutine body with two entry points. It converts dest
 * into the source's current value, marks the source as loading, builds a new ViewStateHolder from
 * the source's state, and hands that holder with a ResourceLoadStep to
 * ResourceFetcher.runInBackground. When the run finishes, either at once or after resuming, it
 * clears the source's result, resets its time and loading flag, and returns a RunResult built from
 * the holder and an end reason. Cancellation at any point triggers the same reset before the
 * exception is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.core

import app.task.ResourceLoadStep
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * This is a one-argument lambda whose only argument is the completion, so each invocation starts a
 * separate instance.
 */
class ResourceLoadContinuation(
    @JvmField val source: Animatable,
    @JvmField val dest: Any?,
    @JvmField val provider: MotionPlan,
    @JvmField val timeout: Long,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    /**
     * The state and result fields keep the holder and the step's flag across a suspension, because
     * locals are lost when invokeSuspend returns COROUTINE_SUSPENDED.
     */
    @JvmField var state: ViewStateHolder? = null
    @JvmField var result: Ref.BooleanRef? = null
    /**
     * The label is 0 before the first run and 1 after the hand-off to the background run; any
     * other value makes invokeSuspend throw.
     */
    @JvmField var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return ResourceLoadContinuation(source, dest, provider, timeout, completion as Continuation<Any?>) as Continuation<Unit>
    }

    /**
     * Builds a new instance bound to p1 instead of reusing this one, so the run always starts at
     * label 0.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as ResourceLoadContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(p1: Result<Any?>): Any? {
        val param = provider
        val alias = source
        val holder: Ref.BooleanRef
        val localState: ViewStateHolder
        when (this.label) {
            0 -> {
                p1.throwOnFailure()
                try {
                    // The result of the converter's function is cast without a check, so a value
                    // that is not a ValueVector throws ClassCastException here.
                    alias.result.result = (alias.converter.function as (Any?) -> Any?).invoke(dest) as ValueVector
                    val flag = param.value
                    alias.state.setValue(flag)
                    alias.loading.setValue(true)
                    val old = alias.result
                    // The new holder takes the old holder's fields, applies copyOf to its result
                    // and sets its time to Long.MIN_VALUE.
                    val next = ViewStateHolder(
                        old.kind,
                        old.state.getValue(),
                        ResourceFetcher.copyOf(old.result),
                        old.time,
                        Long.MIN_VALUE,
                        old.flag
                    )
                    holder = Ref.BooleanRef()
                    val step = ResourceLoadStep(alias, next, holder, 2)
                    localState = next
                    // These are saved before the call because a suspension returns out of this
                    // method, and the resume re-enters at label 1 with the locals gone.
                    this.state = next
                    this.result = holder
                    this.label = 1
                    // If the call does not suspend, control falls through to the shared cleanup
                    // below with the locals already set.
                    if (ResourceFetcher.runInBackground(next, param, timeout, step, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: CancellationException) {
                    val current = alias.result
                    current.result.reset()
                    current.time = Long.MIN_VALUE
                    alias.loading.setValue(false)
                    throw e
                }
            }
            1 -> {
                // Restores what label 0 saved; the !! throws if a resume arrives without that step
                // having run.
                holder = this.result!!
                localState = this.state!!
                try {
                    p1.throwOnFailure()
                } catch (e: CancellationException) {
                    val current = alias.result
                    current.result.reset()
                    current.time = Long.MIN_VALUE
                    alias.loading.setValue(false)
                    throw e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This cleanup runs on every normal finish, whether or not the background run suspended,
        // so the source is never left marked as loading.
        try {
            // 1 when the step flagged the run as cut short, 2 when it ran to the end
            val endReason = if (!holder.element) 2 else 1
            val current = alias.result
            current.result.reset()
            current.time = Long.MIN_VALUE
            alias.loading.setValue(false)
            return RunResult(localState, endReason)
        } catch (e: CancellationException) {
            val current = alias.result
            current.result.reset()
            current.time = Long.MIN_VALUE
            alias.loading.setValue(false)
            throw e
        }
    }
}
