// Stand-in: AppLovin ad SDK: the MAX ad placer for lists. It places no ads, so its deferred refresh step does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
