// Stand-in: androidx ActivityResultRegistry under the name the recovered code uses: a request code to key, b key to
// request code, c key to callback, d launched keys, e parsed pending results, f pending results, g pending bundle.
package c;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;

public final class h_2 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final ArrayList d = new ArrayList();
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public final Bundle g = new Bundle();
}
