// Stand-in: animation-core's AnimationResult under the name the recovered code uses (endReason 1 = bound reached, 2 = finished).
package app.core

class RunResult(@JvmField val endState: ViewStateHolder, @JvmField val endReason: Int)
