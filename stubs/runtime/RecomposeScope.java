// Stand-in: Compose's restart scope under the readable name MainActivity uses (field block). f0.p1_2 does the work.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

public class RecomposeScope extends f0.p1_2 {
    /** the restart block, called with (composer, changed) */
    public Function2 block;

    public RecomposeScope(ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 block() {
        return block != null ? block : d;
    }
}
