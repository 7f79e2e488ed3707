// Stand-in: the Facebook SDK's FacebookSdk.getApplicationContext() under the name the recovered code uses; sdk.SdkContext
// holds the context.
package e4;

import android.content.Context;
import sdk.SdkContext;

public final class l_2 {
    private l_2() {
    }

    public static Context a() {
        return SdkContext.getApplicationContext();
    }
}
