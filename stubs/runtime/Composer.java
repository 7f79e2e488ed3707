// Stand-in: Compose's Composer under the readable names MainActivity and app.ui2 use. f0.p_2 does the work; this adds
// the readable method names and the fields inserting, keyHash and compositeKeyHash. Every composer adapter is one of
// these, so it passes as f0.p_2, as runtime.Composer and as androidx.compose.runtime.Composer.
package runtime;

import kotlin.jvm.functions.Function0;

public class Composer extends f0.p_2 {
    public boolean inserting;
    public int keyHash;
    public int compositeKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    @Override
    public void sync() {
        super.sync();
        inserting = M;
        keyHash = N;
        compositeKeyHash = N;
    }

    /** end of a node (true) or of a replace group (false) */
    public final void endGroup(boolean node) {
        q(node);
    }

    /** startReplaceGroup */
    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final boolean isSkipping() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public final void skipRest() {
        skipToGroupEnd();
    }

    /** useNode */
    public final void reuseNode() {
        useNode();
    }

    public final f0.k1_2 currentLocals() {
        return m();
    }

    @Override
    public RecomposeScope endRestartGroup() {
        return (RecomposeScope) super.endRestartGroup();
    }
}
