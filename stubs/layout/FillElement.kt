// Stand-in: Compose's FillElement (the fillMaxSize modifier, c_2.c) under the name the app files import; the real class
// is private to the desktop foundation jar, so this is the modifier type instead.
package layout

import androidx.compose.ui.Modifier

class FillElement(real: Modifier) : r0.l_2(real)
