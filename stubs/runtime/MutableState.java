// Stand-in: Compose's MutableState under the readable name MainActivity and app.ui2 use. It is also every other name
// of a state in the recovered code (f0.z0_2, f0.n2_2, f0.g1_2, f0.r1, runtime.ValueSource); Impl is the one value type,
// keeping its value in a real snapshot MutableState so reads and writes are seen by composition.
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public interface MutableState extends f0.z0_2, f0.r1, f0.g1_2, ValueSource {

    final class Impl implements MutableState, androidx.compose.runtime.MutableState<Object> {
        public final androidx.compose.runtime.MutableState<Object> real;

        public Impl(androidx.compose.runtime.MutableState real) {
            this.real = real;
        }

        public Impl(Object value, SnapshotMutationPolicy<Object> policy) {
            this(SnapshotStateKt.mutableStateOf(value, policy));
        }

        @Override
        public Object getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(Object value) {
            real.setValue(value);
        }

        @Override
        public Object component1() {
            return real.component1();
        }

        @Override
        public Function1<Object, kotlin.Unit> component2() {
            return real.component2();
        }

        @Override
        public String toString() {
            return "MutableState(value=" + real.getValue() + ")";
        }
    }
}
