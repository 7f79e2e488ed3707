// Stand-in: Compose's SnapshotStateList under the obfuscated name the recovered code uses (the code uses it without
// type arguments); it hands every call on to a real SnapshotStateList. subList gives p0.c0_2 and listIterator an n6.a_2,
// the names the code casts them to.
package p0

import androidx.compose.runtime.snapshots.SnapshotStateList

class q_2(@JvmField val real: SnapshotStateList<Any?>) : MutableList<Any?> by real {
    override fun subList(fromIndex: Int, toIndex: Int): c0_2 = c0_2(real.subList(fromIndex, toIndex))

    override fun listIterator(): MutableListIterator<Any?> = n6.a_2.Of(real.listIterator())

    override fun listIterator(index: Int): MutableListIterator<Any?> = n6.a_2.Of(real.listIterator(index))

    override fun equals(other: Any?): Boolean = real == other

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
