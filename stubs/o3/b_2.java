// Stand-in: Play's install-referrer client under the name the attribution SDK uses; d is startConnection.
package o3;

import android.content.Context;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class b_2 extends app.referrer.ReferrerClient {
    public b_2(Context context) {
        super(context);
    }

    public void d(InstallReferrerStateListener listener) {
        startConnection(listener);
    }
}
