// Stand-in: the Facebook SDK's GraphRequestBatch (its completion callbacks) under the name the recovered code uses.
package sdk;

import java.util.ArrayList;

public final class RequestBatch {
    public final ArrayList<Object> callbacks = new ArrayList<>();
}
