// Stand-in: Compose's restart scope (what endRestartGroup returns) under the obfuscated name the recovered code uses.
// The code stores the restart block in field d (or calls f); on recomposition the real scope runs that block with the
// composer adapter, so restarted code gets the same composer type it was first called with.
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class p1_2 implements ScopeUpdateScope {
    /** the restart block, called with (composer, changed) */
    public Function2 d;

    protected p1_2(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            Function2 block = block();
            if (block != null) {
                block.invoke(p_2.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    /** The block to run on recomposition. */
    protected Function2 block() {
        return d;
    }

    /** Sets the restart block. */
    public final void f(Function2 block) {
        d = block;
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        d = block;
    }
}
