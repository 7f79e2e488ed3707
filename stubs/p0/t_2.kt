// Stand-in: Compose's SnapshotStateMap under the obfuscated name the recovered code uses (new t_2(), put, putAll,
// clear, reads; the code uses it without type arguments); every call goes to a real SnapshotStateMap.
package p0

import androidx.compose.runtime.snapshots.SnapshotStateMap

class t_2 private constructor(@JvmField val real: SnapshotStateMap<Any?, Any?>) : MutableMap<Any?, Any?> by real {
    constructor() : this(SnapshotStateMap())

    override fun equals(other: Any?): Boolean = real == other

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()
}
