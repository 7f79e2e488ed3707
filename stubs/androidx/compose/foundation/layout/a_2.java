// Stand-in: Compose's BoxScope instance under the obfuscated name the recovered code uses (a_2.a; a = align,
// b = matchParentSize of the empty modifier). It is also the receiver the app's button contents are called with.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a_2 implements BoxScope {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** align */
    public r0.l_2 a(Modifier modifier, Alignment alignment) {
        return r0.l_2.of(BoxScopeInstance.INSTANCE.align(r0.l_2.unwrap(modifier), alignment));
    }

    /** matchParentSize */
    public r0.l_2 b() {
        return r0.l_2.of(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion));
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return a(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return r0.l_2.of(BoxScopeInstance.INSTANCE.matchParentSize(r0.l_2.unwrap(modifier)));
    }
}
