// Stand-in: Compose's Alignment.Vertical under the obfuscated name the recovered code uses.
package r0

import androidx.compose.ui.Alignment

interface c_2 : Alignment.Vertical
