// Stand-in: Play services' IAccountAccessor proxy under the name the recovered code uses.
package k5;

import android.os.IBinder;

public final class e0_2 extends u5.a_2 implements f_2 {
    public e0_2(IBinder remote, String descriptor, int unused) {
        super(remote, descriptor, unused);
    }
}
