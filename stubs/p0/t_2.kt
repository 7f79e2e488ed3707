// Stand-in: Compose's SnapshotStateMap under the obfuscated name the recovered code uses (new t_2(), put, putAll,
// clear, reads); every call goes to a real SnapshotStateMap.
package p0

import androidx.compose.runtime.snapshots.SnapshotStateMap

class t_2<K, V> private constructor(@JvmField val real: SnapshotStateMap<K, V>) : MutableMap<K, V> by real {
    constructor() : this(SnapshotStateMap())

    override fun equals(other: Any?): Boolean = real == other

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
