// Stand-in: Play services' waiting connection entry under the name the recovered code uses: keeps the last failure.
package com.google.android.gms.common.api.internal;

public final class m_2 {
    public i5.b_2 last;
    public Object error;

    public void m(i5.b_2 result, Object error) {
        last = result;
        this.error = error;
    }
}
