// Stand-in: the sub-list view of Compose's SnapshotStateList under the obfuscated name the recovered code uses.
package p0

class c0_2(private val real: MutableList<Any?>) : MutableList<Any?> by real
