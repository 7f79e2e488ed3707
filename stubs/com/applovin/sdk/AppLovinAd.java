// Stand-in: AppLovin ad SDK: an ad. The stand-in never loads one.
package com.applovin.sdk;

public interface AppLovinAd {
}
