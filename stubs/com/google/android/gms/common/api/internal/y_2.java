// Stand-in: Play services' support LifecycleFragment state under the name the recovered code uses: the lifecycle
// step reached (U) and the saved state (V).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public final class y_2 {
    public int U;
    public Bundle V;
}
