// Stand-in: Compose's throwIllegalStateException (what its failed preconditions call) under the name the recovered
// code uses.
package app.diagnostics

object Diagnostics {
    @JvmStatic
    fun report(message: String): Nothing = throw IllegalStateException(message)
}
