// Stand-in: Compose's Size (a value class over a packed long) under the obfuscated name the recovered code uses:
// static d = width, b = height.
package x0

import f0.sizeOf

object f_2 {
    @JvmStatic
    fun d(packed: Long): Float = sizeOf(packed).width

    @JvmStatic
    fun b(packed: Long): Float = sizeOf(packed).height
}
