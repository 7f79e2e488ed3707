// Stand-in: Compose's MutableInteractionSource under the obfuscated name the recovered code uses (new k_2()).
package r

import androidx.compose.foundation.interaction.MutableInteractionSource

class k_2 {
    @JvmField
    val real: MutableInteractionSource = MutableInteractionSource()
}
