// Stand-in: AppLovin ad SDK: the mediation adapter's ad-view listener. No ad is ever displayed, so its deferred "ad displayed" step does nothing.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
