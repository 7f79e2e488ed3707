// Stand-in support for m6.x_2.Q: Compose's clickable modifier.
@file:JvmName("Clickables")

package m6

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import r0.l_2

fun clickable(modifier: Modifier?, onClick: Function0<*>): l_2 =
    l_2.of(l_2.unwrap(modifier).clickable { onClick.invoke() })
