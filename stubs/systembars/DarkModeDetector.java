// Stand-in: androidx.activity's SystemBarStyle dark-mode check (night UI mode) under the name the recovered code uses.
package systembars;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class DarkModeDetector implements Function1 {
    public static final DarkModeDetector instance = new DarkModeDetector();

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
