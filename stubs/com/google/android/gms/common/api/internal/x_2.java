// Stand-in: Play services' framework LifecycleFragment state under the name the recovered code uses: the lifecycle
// step reached (b) and the saved state (c).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public final class x_2 {
    public int b;
    public Bundle c;
}
