// Stand-in: the Facebook SDK's codeless-indexing device session id (one random id per process, made on first use)
// under the name the recovered code uses.
package i4;

import java.util.UUID;

public final class d_2 {
    private static String deviceSessionId;

    private d_2() {
    }

    public static synchronized String a() {
        if (deviceSessionId == null) {
            deviceSessionId = UUID.randomUUID().toString();
        }
        return deviceSessionId;
    }
}
