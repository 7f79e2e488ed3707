// Stand-in: AppLovin ad SDK: the view of a MAX native ad. No ad is ever bound, so its deferred layout step does nothing.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdView {
    public static void c(MaxNativeAdView view) {
    }
}
