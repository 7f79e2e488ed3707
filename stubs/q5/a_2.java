// Stand-in: Play services' IObjectWrapper (an object passed across a binder) under the name the recovered code uses.
package q5;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
