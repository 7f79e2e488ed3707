// Stand-in: AppLovin ad SDK: an internal SDK task; its deferred step does nothing without a running SDK.
package com.applovin.impl.sdk;

public class g {
    public static void a(g task) {
    }
}
