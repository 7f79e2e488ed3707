// Stand-in: AppLovin ad SDK: a native-ad loader. No native ad is ever loaded, so its deferred delivery step does nothing.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {
    }
}
