// Stand-in: the UMP consent SDK's form WebView under the name the recovered code uses.
package w5;

import android.content.Context;
import android.webkit.WebView;

public final class n_2 extends WebView {
    public n_2(Context context) {
        super(context);
    }
}
