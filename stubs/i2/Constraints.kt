// Stand-in support for a.a_2.u: Compose's Constraints.offset on packed constraints.
@file:JvmName("Constraints")

package i2

import androidx.compose.ui.unit.offset

fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
    a_2.packed(a_2.of(constraints).offset(horizontal, vertical))
