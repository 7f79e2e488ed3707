// Stand-in: Compose's SnapshotMutationPolicy under the readable name MainActivity uses; defaultPolicy is
// structuralEqualityPolicy().
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

interface StateEqualityPolicy<T> : SnapshotMutationPolicy<T> {
    companion object {
        @JvmField
        val defaultPolicy: StateEqualityPolicy<Any?> = object : StateEqualityPolicy<Any?>,
            SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {}
    }
}
