// Stand-in: kotlin.Result.Failure (internal to the Kotlin stdlib, so it cannot be named from outside): the failure a
// Result holds, under the name the recovered code uses.
package app.result

import java.io.Serializable

class Failure(@JvmField val exception: Throwable) : Serializable
