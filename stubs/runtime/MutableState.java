// Stand-in: Compose's MutableState under the readable name MainActivity and app.ui2 use. It is also every other name
// of a state in the recovered code (f0.z0_2, f0.n2_2, f0.g1_2, f0.r1, runtime.ValueSource); Impl is the one value type,
// keeping its value in a real snapshot MutableState so reads and writes are seen by composition.
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public interface MutableState<T> extends f0.z0_2<T>, f0.r1<T>, f0.g1_2<T>, ValueSource<T> {

    final class Impl<T> implements MutableState<T>, androidx.compose.runtime.MutableState<T> {
        public final androidx.compose.runtime.MutableState<T> real;

        public Impl(androidx.compose.runtime.MutableState<T> real) {
            this.real = real;
        }

        public Impl(T value, SnapshotMutationPolicy<T> policy) {
            this(SnapshotStateKt.mutableStateOf(value, policy));
        }

        @Override
        public T getValue() {
            return real.getValue();
        }

        @Override
        public void setValue(T value) {
            real.setValue(value);
        }

        @Override
        public T component1() {
            return real.component1();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            return real.component2();
        }

        @Override
        public String toString() {
            return "MutableState(value=" + real.getValue() + ")";
        }
    }
}
