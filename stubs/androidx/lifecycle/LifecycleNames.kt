// Stand-in: androidx.lifecycle's Lifecycle.Event and LifecycleRegistry.handleLifecycleEvent under the names the recovered code uses.
@file:JvmName("LifecycleNames")
package androidx.lifecycle

typealias l_2 = Lifecycle.Event

fun LifecycleRegistry.e(event: Lifecycle.Event) = handleLifecycleEvent(event)
