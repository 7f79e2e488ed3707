package app.ui2;

/**
 * Rerun wrapper that calls SoundButton again with the captured click action, modifier, enabled
 * flag, text, paddings and shape.
 */
public final class TextButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final ui.Painter $modifier;
    public final boolean $enabled;
    public final String $text;
    public final float $horizontalPadding;
    public final float $verticalPadding;
    public final lambdas.ComposableLambda $shape;
    public final int $$changed;
    public final int $$default;

    public TextButtonContent(kotlin.jvm.functions.Function0 action0, ui.Painter painter, boolean enabled, String str, float horizontalPadding, float verticalPadding, lambdas.ComposableLambda composableLambda, int changed, int defaults) {
        this.$onClick = action0;
        this.$modifier = painter;
        this.$enabled = enabled;
        this.$text = str;
        this.$horizontalPadding = horizontalPadding;
        this.$verticalPadding = verticalPadding;
        this.$shape = composableLambda;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed flags before they pass through changedFlags. The
        // defaults mask is passed as stored.
        app.ui.SoundButtonKt.SoundButton(this.$onClick, this.$modifier, this.$enabled, this.$text, this.$horizontalPadding, this.$verticalPadding, (kotlin.jvm.functions.Function3) this.$shape, composer, runtime.ComposeUtils.changedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
