// Stand-in: AppLovin ad SDK: the controller of an ad view. It holds no ad, so its deferred touch, web-view and ad steps do nothing.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void a(a_2 controller, MotionEvent event) {
    }

    public static void t(a_2 controller, WebView webView) {
    }

    public static void p(a_2 controller, AppLovinAd ad) {
    }
}
