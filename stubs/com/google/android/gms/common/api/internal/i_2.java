// Stand-in: Play services' TaskApiCall.Builder (features, auto-resolve flag, method key, remote call) under the name the recovered code uses.
package com.google.android.gms.common.api.internal;

public class i_2 {
    public i5.d_2[] a;
    public boolean b = true;
    public int c;
    public Object d;

    /** The built call: the builder's settings, frozen. */
    public Call a() {
        return new Call(a, b, c, d);
    }

    public static final class Call {
        public final i5.d_2[] features;
        public final boolean autoResolve;
        public final int methodKey;
        public final Object remoteCall;

        Call(i5.d_2[] features, boolean autoResolve, int methodKey, Object remoteCall) {
            this.features = features;
            this.autoResolve = autoResolve;
            this.methodKey = methodKey;
            this.remoteCall = remoteCall;
        }
    }
}
