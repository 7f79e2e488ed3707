// Stand-in: Play services' GoogleApiAvailabilityLight. This host has no Play services, so every check answers 1 (SERVICE_MISSING).
package i5;

import android.content.Context;

public class f_2 {
    /** 0 when Play services of at least minVersion are present; here always 1, service missing. */
    public int b(Context context, int minVersion) {
        return 1;
    }
}
