// Stand-in: Compose's Alignment.Horizontal under the obfuscated name the recovered code uses.
package r0

import androidx.compose.ui.Alignment

interface b_2 : Alignment.Horizontal
