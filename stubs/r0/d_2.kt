// Stand-in: Compose's Alignment under the obfuscated name the recovered code uses; r0.a_2's constants are these.
package r0

import androidx.compose.ui.Alignment

interface d_2 : Alignment
