// Stand-in: the Kotlin stdlib's Closeable.closeFinally under the name the recovered code uses; also Compose pieces:
// u = Constraints.offset, a = Canvas and the cached Casino icon; e is the compiled form of the app's own
// app.ui.SoundButton, which it hands on to.
package a;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class a_2 {
    /** Compose: the Casino icon BattleScreen builds, cached here. */
    public static e1.e_2 a;

    private a_2() {
    }

    /** Compose: Canvas(modifier, onDraw) in its compiled form; the draw block gets the scope as a1.f_2. */
    public static void a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw,
            androidx.compose.runtime.Composer composer, int changed) {
        a1.Fill.canvas(modifier, onDraw, composer);
    }

    /** Compose: Constraints.offset(horizontal, vertical) of packed constraints. */
    public static long u(long constraints, int horizontal, int vertical) {
        return i2.Constraints.offset(constraints, horizontal, vertical);
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** app.ui.SoundButton as the explicit-composer code calls it. */
    public static void e(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
            String soundPath, float padding, float elevation, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.SoundButtonKt.SoundButton(onClick, modifier, enabled, soundPath, padding, elevation, content,
                composer, changed, defaults);
    }
}
