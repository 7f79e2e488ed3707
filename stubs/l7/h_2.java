// Stand-in: a kotlinx flow operator's collector under the name the recovered code uses: keeps each value in the
// holder and hands it on to the downstream collector.
package l7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class h_2 implements e_2 {
    public final Ref.ObjectRef holder;
    public final e_2 downstream;
    public final f0.r1 state;
    public final int kind;

    public h_2(Ref.ObjectRef holder, e_2 downstream, f0.r1 state, int kind) {
        this.holder = holder;
        this.downstream = downstream;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        holder.element = value;
        return downstream.emit(value, continuation);
    }
}
