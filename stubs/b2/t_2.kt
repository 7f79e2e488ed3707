// Stand-in: Compose's FontStyle (a value class over an int) in its boxed form under the obfuscated name the recovered
// code uses (field a).
package b2

class t_2(@JvmField val a: Int) {
    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a

    override fun hashCode(): Int = a
}
