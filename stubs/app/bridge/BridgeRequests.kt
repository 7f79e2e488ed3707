// Stand-in: the Facebook SDK's Conversions-API gateway settings and event queue under the name the recovered code uses; the queue and codes are retry.RetryQueue's.
package app.bridge

import retry.RetryQueue

object BridgeRequests {
    class Credentials(@JvmField val datasetId: String, @JvmField val url: String, @JvmField val accessKey: String)

    /** Set once the gateway is configured; reading it before throws UninitializedPropertyAccessException. */
    lateinit var credentials: Credentials

    /** The app-events flush hands its requests over (kind 14) only once credentials are set. */
    fun isConfigured() = ::credentials.isInitialized

    var queuedEvents: MutableList<Map<String, Any?>>
        get() = RetryQueue.getQueue()
        set(value) = RetryQueue.setQueue(value)

    val acceptedCodes: Set<Int>
        get() = RetryQueue.ignoredCodes

    fun events(): MutableList<Map<String, Any?>> = queuedEvents
}
