// Stand-in: the sub-list view of Compose's SnapshotStateList under the obfuscated name the recovered code uses.
package p0

class c0_2<T>(private val real: MutableList<T>) : MutableList<T> by real
