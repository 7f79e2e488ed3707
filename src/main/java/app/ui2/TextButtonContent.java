/*
 * Stores every argument of one SoundButton call and replays it with whatever composer it is given.
 * The second invoke argument must be a non-null Integer, but its value is not used.
 */
package app.ui2;

/**
 * Rerun wrapper that calls SoundButton again with the captured click action, modifier, enabled
 * flag, click sound, padding, elevation and content.
 */
public final class TextButtonContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $enabled;
    public final String $soundPath;
    public final float $padding;
    public final float $elevation;
    /**
     * Held as ComposableLambda and cast to Function3 only at call time, so content that is not a
     * Function3 throws ClassCastException there.
     */
    public final lambdas.ComposableLambda $content;
    /**
     * Bit 1 is set on these flags before ComposeUtils.changedFlags at call time, while the
     * defaults mask is passed on as given.
     */
    public final int $$changed;
    public final int $$default;

    public TextButtonContent(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, String soundPath, float padding, float elevation, lambdas.ComposableLambda content, int changed, int defaults) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$soundPath = soundPath;
        this.$padding = padding;
        this.$elevation = elevation;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).getClass();
        app.ui.SoundButtonKt.SoundButton(this.$onClick, this.$modifier, this.$enabled, this.$soundPath, this.$padding, this.$elevation, (kotlin.jvm.functions.Function3) this.$content, composer, runtime.ComposeUtils.changedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
