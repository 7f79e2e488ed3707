// Stand-in: CoroutineContext.plus under the name random.ThreadLocalFactory uses (combine the frame dispatcher and its
// frame clock).
package resources;

import kotlin.coroutines.CoroutineContext;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
