// Stand-in support for graphics.Color2.withAlpha: Compose's Color.copy(alpha) on a packed colour.
@file:JvmName("ColorAlpha")

package graphics

import f0.colorOf

/** The packed colour with its alpha replaced. */
fun withAlpha(color: Long, alpha: Float): Long = colorOf(color).copy(alpha = alpha).value.toLong()
