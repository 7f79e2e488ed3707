package app.ui;

/**
 * Restart block of AppUtil.SemanticBox: recomposition calls it again with the same painter,
 * description, modifier and changed flags.
 */
public final class SemanticBoxRestart implements kotlin.jvm.functions.Function2 {
    public final app.painter.b_2 painter;
    public final String contentDescription;
    public final r0.l_2 modifier;
    public final int changed;

    public SemanticBoxRestart(app.painter.b_2 painter, String contentDescription, r0.l_2 modifier, int changed) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        AppUtil.SemanticBox(this.painter, this.contentDescription, this.modifier, (f0.p_2) composer, f0.d_2.P(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
