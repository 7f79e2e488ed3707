// Stand-in: Compose's CompositionLocalMap.get (read one local from a node's map) under the name GameUtils uses.
package app.compose

import androidx.compose.runtime.CompositionLocal

object ComposeUtils {
    @Suppress("UNCHECKED_CAST")
    fun readValue(map: ValueHolder, local: ReadScope): Any? = map[local as CompositionLocal<Any?>]
}
