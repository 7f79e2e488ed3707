// Stand-in: Play services' parcel helper (write an interface's binder) under the name the recovered code uses.
package v5;

import android.os.IInterface;
import android.os.Parcel;

public final class a_2 {
    private a_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
