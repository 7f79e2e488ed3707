// Stand-in support for the explicit-composer stand-ins: runs a piece of @Composable code on a composer passed in by
// hand, the way the recovered code calls composable functions (composer and changed flags as plain arguments).
@file:JvmName("Emit")

package f0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs [content] as a restartable composable group on this composer. */
@Suppress("UNCHECKED_CAST")
fun Composer.emit(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 0)
}

/** Runs [content] on this composer and returns what it gives (for remember-like functions). */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.produce(content: @Composable () -> T): T =
    (content as Function2<Composer, Int, T>).invoke(this, 0)

/** True when bit [index] of a default mask says "use the default" for that parameter. */
fun Int.isDefault(index: Int): Boolean = (this shr index) and 1 != 0
