// Stand-in: Compose's MutableLongState under the obfuscated name the recovered code uses: new e1_2(value), h() reads it.
package f0;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class e1_2 {
    public final MutableLongState real;

    public e1_2(long value) {
        real = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    /** the value */
    public final long h() {
        return real.getLongValue();
    }
}
