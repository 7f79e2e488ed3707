// Stand-in: Compose's CompositionLocalMap (the composer's current locals) under the obfuscated name the recovered code
// uses; also runtime.LocalsMap, the readable name of the same value. It holds the real map, and the node setter
// (p1.d_2) hands the real map to the node.
package f0;

import androidx.compose.runtime.CompositionLocalMap;

public final class k1_2 implements runtime.LocalsMap {
    public final CompositionLocalMap real;

    public k1_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k1_2 && ((k1_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
