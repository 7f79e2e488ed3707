// Stand-in: AppLovin ad SDK: a native ad; only its type is named by the recovered code.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
