// Stand-in: Compose's ColorFilter under the obfuscated name the recovered code uses; it holds the real filter.
package y0

import androidx.compose.ui.graphics.ColorFilter

class m_2(@JvmField val real: ColorFilter)
