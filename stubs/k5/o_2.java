// Stand-in: Play services' ResolveAccountResponse under the name the recovered code uses.
package k5;

import android.os.IBinder;

public final class o_2 {
    public final IBinder b;
    public final i5.b_2 c;

    public o_2(IBinder accountAccessor, i5.b_2 result) {
        b = accountAccessor;
        c = result;
    }
}
