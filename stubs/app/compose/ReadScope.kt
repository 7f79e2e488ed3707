// Stand-in: Compose's CompositionLocal (the key a composition-local read names) under the name GameUtils uses.
package app.compose

import androidx.compose.runtime.CompositionLocal

typealias ReadScope = CompositionLocal<*>
