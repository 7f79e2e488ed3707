// Stand-in: Compose's Modifier companion (the empty modifier) under the obfuscated name the recovered code uses
// (r0.i_2.a).
package r0

import androidx.compose.ui.Modifier

open class i_2 protected constructor() : l_2(Modifier) {
    companion object {
        @JvmField
        val a = i_2()
    }
}
