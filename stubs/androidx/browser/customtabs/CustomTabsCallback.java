// Stand-in: androidx.browser's CustomTabsCallback (the one callback the recovered code calls); it keeps the extras.
package androidx.browser.customtabs;

import android.os.Bundle;

public class CustomTabsCallback {
    public Bundle messageChannelExtras;

    public void onMessageChannelReady(Bundle extras) {
        messageChannelExtras = extras;
    }
}
