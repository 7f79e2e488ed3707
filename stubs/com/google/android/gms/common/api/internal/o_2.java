// Stand-in: Play services' per-API connection holder (GoogleApiManager's zabq) under the name the recovered code uses:
// the client, its key, the account accessor and scopes once signed in, whether connected, and its manager.
package com.google.android.gms.common.api.internal;

import app.api.ApiClient;
import java.util.Set;

public final class o_2 {
    public final ApiClient a;
    public final Object b;
    public k5.f_2 c;
    public Set d;
    public boolean e;
    public final ApiManager f;

    public o_2(ApiClient client, Object key, ApiManager manager) {
        a = client;
        b = key;
        f = manager;
    }

    /** A connection failure goes to the waiting entry under this key. */
    public void b(i5.b_2 result) {
        m_2 waiting = (m_2) f.j.get(b);
        if (waiting != null) {
            waiting.m(result, null);
        }
    }
}
