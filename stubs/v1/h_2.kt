// Stand-in: Compose's SemanticsPropertyReceiver under the obfuscated name the recovered code uses.
package v1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class h_2(@JvmField val real: SemanticsPropertyReceiver)
