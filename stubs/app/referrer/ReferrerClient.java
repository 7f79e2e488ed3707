// Stand-in: Play's install-referrer client. There is no Play Store here: the answer comes from the system properties
// installreferrer.response (0 OK, 1 unavailable, 2 not supported; default 2) and installreferrer.referrer, on the
// main looper.
package app.referrer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public class ReferrerClient {
    public final Context context;
    public boolean closed;

    public ReferrerClient(Context context) {
        this.context = context;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        int code = Integer.getInteger("installreferrer.response", 2);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(code));
    }

    public ReferrerDetails fetchDetails() throws RemoteException {
        if (closed) {
            throw new RemoteException("client closed");
        }
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", System.getProperty("installreferrer.referrer"));
        return new ReferrerDetails(bundle);
    }

    public void close() {
        closed = true;
    }
}
