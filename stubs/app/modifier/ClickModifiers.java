// Stand-in: Compose's clickable modifier in the form HireTrailPanel calls it (clickable(changed, composer, modifier,
// onClick)); m6.x_2.Q does the work.
package app.modifier;

public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static r0.l_2 clickable(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick) {
        return m6.x_2.Q(changed, composer, modifier, onClick);
    }
}
