// Stand-in: AppLovin ad SDK: the activity that shows fullscreen ads. With no ad to show, the deferred steps posted to it do nothing but close it.
package com.applovin.adview;

import android.app.Activity;
import com.applovin.impl.p2_2;

public class AppLovinFullscreenActivity extends Activity {
    /** Deferred dismiss: there is never an ad on screen, so the activity just finishes. */
    public static void d(AppLovinFullscreenActivity activity) {
        activity.finish();
    }

    /** Deferred countdown step of an ad; no ad, nothing to count. */
    public static void e(AppLovinFullscreenActivity activity, Long delayMillis) {
    }

    /** Deferred hand-over of an ad presenter; no ad, nothing to present. */
    public static void f(AppLovinFullscreenActivity activity, p2_2 presenter) {
    }
}
