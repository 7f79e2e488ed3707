// Stand-in: Compose's Offset (a value class over a packed long) under the obfuscated name the recovered code uses:
// the boxed form with field a, and static d = x, e = y, h = plus.
package x0

import f0.offsetOf

class c_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is c_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmStatic
        fun d(packed: Long): Float = offsetOf(packed).x

        @JvmStatic
        fun e(packed: Long): Float = offsetOf(packed).y

        @JvmStatic
        fun h(packed: Long, other: Long): Long {
            val sum = offsetOf(packed) + offsetOf(other)
            return f0.pack(sum.x, sum.y)
        }
    }
}
