// Stand-in: Play services' IAccountAccessor under the name the recovered code uses; only the type is named.
package k5;

import android.os.IInterface;

public interface f_2 extends IInterface {
}
