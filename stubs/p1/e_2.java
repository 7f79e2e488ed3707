// Stand-in: ComposeUiNode's companion (node factory and property setters) under the obfuscated name the recovered code
// uses. Most files read the static fields (b factory, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy,
// f SetCompositeKeyHash); BattleScreen.3.kt calls methods whose letters mean other setters (a factory,
// b SetCompositeKeyHash, c SetMeasurePolicy, d SetModifier, e SetResolvedCompositionLocals).
package p1;

import androidx.compose.ui.node.ComposeUiNode;

public final class e_2 {
    public static final j_2 b = new j_2(ComposeUiNode.Companion.getConstructor());
    public static final d_2 c = new d_2(ComposeUiNode.Companion.getSetModifier());
    public static final d_2 d = new d_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final d_2 e = new d_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final d_2 f = new d_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private e_2() {
    }

    public static j_2 a() {
        return b;
    }

    public static d_2 b() {
        return f;
    }

    public static d_2 c() {
        return e;
    }

    public static d_2 d() {
        return c;
    }

    public static d_2 e() {
        return d;
    }
}
