/*
 * Adapts one shared target object to many callback interfaces. The Int kind chosen at construction
 * decides what target holds, and each overridden method casts target to the type it needs, so a
 * method only works on an instance built for it and otherwise throws ClassCastException. The
 * interpolation methods forward to an ApiTask, the delay methods read a Bridge, and createProvider
 * switches on kind. The referrer callbacks use a ReferrerClient, the consent listeners use either
 * a dismissal listener or an AtomicReference, and then() post-processes a Play services Task. The
 * open hooks do nothing or return null or false, leaving subclasses to override them.
 */
package app.core

import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import app.accessibility.ProviderHandle
import app.accessibility.SendRequest
import app.appset.AppSetBridge
import app.consent.AppContextProvider
import app.consent.ApplicationBinding
import app.consent.ApplicationFactory
import app.consent.Checks
import app.consent.ConsentHost
import app.consent.ConsentRequester
import app.consent.DelegateFactory
import app.consent.ProviderFactory
import app.consent.WorkQueues
import app.context.ContextHolder
import app.crash.CrashShield
import app.defaults.DefaultRange
import app.ranges.FloatRange
import app.referrer.ReferrerClient
import app.scheduling.DelayPolicy
import app.sdk.InstallReferrerCallback
import app.session.SessionHandle
import app.session.SessionOrigin
import app.session.SessionSource
import app.session.SessionState
import app.support.Constants
import app.tasks.ApiTask
import app.units.Direction
import app.units.DisplayDensity
import app.units.VelocityValue
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.app.Bridge
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

// kind selects which of the bundled behaviours the shared target serves
open class CallbackAdapter(@JvmField val kind: Int, @JvmField var target: Any?) : ErrorLogger, DelayPolicy, Continuation<Any?, Any?>, SessionSource, InstallReferrerStateListener, ProviderFactory, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {

    /**
     * The Boolean is ignored, and target starts null, so it must be assigned before any method
     * that casts it.
     */
    constructor(kind: Int, b: Boolean) : this(kind, null)

    /**
     * Kind 7 marks the referrer listener; the callback argument is not stored, and only the client
     * becomes target.
     */
    constructor(client: ReferrerClient, callback: InstallReferrerCallback?) : this(7, client)

    /**
     * The primary constructor first sets target to null, and this body then replaces it.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            // Kind 14 gets a thread-safe map; every other kind gets a ProviderHandle that refers
            // back to this adapter.
            14 -> ConcurrentHashMap<Any, Any>()
            else -> ProviderHandle(this)
        }
    }

    /**
     * Builds a kind 0 instance backed by an ApiTask, which serves the interpolation methods below.
     */
    constructor(value: Float, vector: ValueVector?) : this(0, null) {
        // With a vector the range is a FloatRange over value and that vector; without one it is a
        // DefaultRange over value alone.
        val range: Any = if (vector != null) {
            FloatRange(value, vector)
        } else {
            DefaultRange(value)
        }
        target = ApiTask(range)
    }

    /**
     * Returns 0 when the bridge's timeout queue is empty. Otherwise it converts available to a
     * scalar, flips it, dispatches it through the queue, flips the result back and packs it. The
     * previous and mode arguments are not used.
     */
    override fun nextDelay(previous: Long, available: Long, mode: Int): Long {
        val bridge = target as Bridge
        return if (bridge.timeoutQueue.isEmpty()) 0L else bridge.toPacked(bridge.flip(bridge.timeoutQueue.dispatch(bridge.flip(bridge.toScalar(available)))))
    }

    /**
     * Releases available through the bridge and returns available minus the packed remainder,
     * wrapped as a VelocityValue; previous is not used.
     */
    override suspend fun awaitDelay(previous: Long, available: Long): Any {
        val bridge = target as Bridge
        val remaining = bridge.release(available) as VelocityValue
        return VelocityValue(VelocityValue.subtract(available, remaining.packed))
    }

    /**
     * The cast throws if target is not an ApiTask; otherwise the answer is always false.
     */
    override fun isUnbounded(): Boolean {
        target as ApiTask
        return false
    }

    /**
     * Kinds 8, 11 and 12 build their providers from target directly. Any other kind delegates to a
     * DelegateFactory and throws IllegalStateException when target is null or the factory returns
     * null.
     */
    override fun createProvider(): Any? {
        return when (kind) {
            8 -> AppContextProvider((target as ContextHolder).context as Application?)
            11 -> {
                val queue = WorkQueues.background
                // Fails before the requester is built when no background queue is available.
                Checks.notNull(queue)
                ConsentRequester(target as ConsentHost?, queue)
            }
            12 -> ApplicationBinding((target as ApplicationFactory).createProvider() as Application?)
            else -> {
                (target as DelegateFactory?)?.createProvider() ?: (throw IllegalStateException())
            }
        }
    }

    override fun combine(start: ValueVector, end: ValueVector, velocity: ValueVector): Long {
        return (target as ApiTask).combine(start, end, velocity)
    }

    /**
     * Default hooks for subclasses: this one does nothing, and the ones below return null or
     * false.
     */
    open fun onCallback(id: Int, messageCodecType: SendRequest?, str: String?, headersDirectives: Bundle?) {}

    /**
     * Response code 0 (OK) reads the referrer and marks it updated, and code 2 (feature not
     * supported) only marks it updated. The client is then closed for every code that reaches the
     * close step, including codes other than 0 and 2.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val connectionSource: ReferrerClient = target as ReferrerClient
        // Skips all work once the crash shield has flagged this object; any Throwable raised later
        // is handed back to the shield.
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            if (responseCode == 0) {
                val referrerDetails: ReferrerDetails
                try {
                    referrerDetails = connectionSource.fetchDetails()
                } catch (e: RemoteException) {
                    return
                }
                val referrer = referrerDetails.a.getString("install_referrer")
                // Only referrers containing one of the two substrings are stored, but the updated
                // flag below is set after every fetch that gets this far.
                if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                    Constants.tag
                    e4.l_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrer).apply()
                }
                e4.l_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            } else if (responseCode == 2) {
                e4.l_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply()
            }
            try {
                connectionSource.close()
            } catch (e: Exception) {
                // a failed disconnect is ignored
            }
        } catch (th2: Throwable) {
            CrashShield.handleThrowable(th2, this)
        }
    }

    override fun transform(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector {
        return (target as ApiTask).transform(time, start, end, velocity)
    }

    override fun interpolate(time: Long, start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector {
        return (target as ApiTask).interpolate(time, start, end, velocity)
    }

    open fun getFallback(): SendRequest? {
        return null
    }

    override fun onInstallReferrerServiceDisconnected() {}

    override fun add(start: ValueVector, end: ValueVector, velocity: ValueVector): ValueVector {
        return (target as ApiTask).add(start, end, velocity)
    }

    /**
     * The uid, name and density arguments are ignored; each call wraps target in a new
     * SessionState.
     */
    override fun newSession(uid: Long, name: Direction, param4: DisplayDensity): SessionHandle {
        return SessionState(this.target as SessionOrigin?)
    }

    open fun findTarget(id: Int): SendRequest? {
        return null
    }

    /**
     * A load failure is reported to target as a dismissal that carries the same FormError.
     */
    override fun onConsentFormLoadFailure(formError: FormError) {
        val listener: ConsentForm.OnConsentFormDismissedListener = this.target as ConsentForm.OnConsentFormDismissedListener
        listener.onConsentFormDismissed(formError)
    }

    /**
     * Stores the loaded form in the shared reference, so a later load replaces an earlier one.
     */
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        (target as AtomicReference<ConsentForm>).set(consentForm)
    }

    open fun handleCommand(messageId: Int, fallbackState: Int, fallback: Bundle?): Boolean {
        return false
    }

    /**
     * Successful and cancelled tasks pass through unchanged, and so does any failure whose
     * exception is not an ApiException; for an ApiException the result depends on its status code.
     */
    override fun then(task: Task<Any?>): Any? {
        val pendingService = target as AppSetBridge
        return if (task.isSuccessful || task.isCanceled) {
            task
        } else {
            val exception = task.exception
            if (exception !is app.api.ApiException) {
                task
            } else when (exception.status.a_4) {
                // These codes fall back to the client's appSetIdInfo task instead of failing;
                // codes not listed return the original task.
                43001, 43002, 43003, 17 -> (pendingService.client as appset.MultiHolder).appSetIdInfo
                43000 -> Tasks.forException<Any>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                15 -> Tasks.forException<Any>(Exception("The operation to get app set ID timed out. Please try again later."))
                else -> task
            }
        }
    }
}
