// Stand-in: androidx.browser's CustomTabsClient callback stub under the name the recovered code uses: a message-channel
// event is posted to the app's CustomTabsCallback on its handler.
package k;

import android.os.Bundle;
import android.os.Handler;
import androidx.browser.customtabs.CustomTabsCallback;

public final class e_2 {
    public final Handler a;
    public final CustomTabsCallback b;

    public e_2(Handler handler, CustomTabsCallback callback) {
        a = handler;
        b = callback;
    }

    public void onMessageChannelReady(Bundle extras) {
        a.post(new app.events.DispatchRunnable(7, extras, this, false));
    }
}
