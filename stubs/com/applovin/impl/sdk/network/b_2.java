// Stand-in: AppLovin ad SDK: a network request task; the stand-in sends no ad requests, so its deferred step does nothing.
package com.applovin.impl.sdk.network;

public class b_2 {
    public static void d(b_2 request) {
    }
}
