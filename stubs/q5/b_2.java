// Stand-in: Play services' IObjectWrapper.Stub (local wrapper; f is asInterface) under the name the recovered code uses.
package q5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class b_2 extends Binder implements a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public b_2() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind binder: the local one when it lives in this process, else a remote handle. */
    public static a_2 f(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof a_2) {
            return (a_2) local;
        }
        return () -> binder;
    }
}
