// Stand-in: a ComposeUiNode property setter (ComposeUiNode.SetModifier, SetMeasurePolicy, ...) under the obfuscated
// name the recovered code uses; nodes.NodeSetter and node.KeySetter are its readable names. It hands the value to the
// real setter, giving it the real object behind the stand-ins' wrappers (f0.k1_2 holds the real locals map).
package p1;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 implements nodes.NodeSetter, node.KeySetter {
    private final Function2 real;

    public d_2(Function2 real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        if (value instanceof f0.k1_2) {
            CompositionLocalMap map = ((f0.k1_2) value).real;
            value = map;
        }
        real.invoke(node, value);
        return Unit.INSTANCE;
    }
}
