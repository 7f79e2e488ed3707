// Stand-in: androidx.activity's edge-to-edge implementation interface under the name the recovered code uses.
package systembars;

import android.view.View;
import android.view.Window;

public interface BarStyler {
    void apply(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);
}
