// Stand-in: the attribution SDK's Play install-referrer listener: OK reads the referrer, an unavailable service is
// retried while retries are left; every end hands the result (or null) to the ResponseData and closes the client.
package app.sdk.events;

import android.app.Application;
import app.events.ResponseData;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class ConnectionCallback implements InstallReferrerStateListener {
    public final o3.b_2 client;
    public final ResponseData result;
    public final Application application;
    public final int retries;

    public ConnectionCallback(o3.b_2 client, ResponseData result, Application application, int retries) {
        this.client = client;
        this.result = result;
        this.application = application;
        this.retries = retries;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == 1 && retries > 0) {
            client.d(new ConnectionCallback(client, result, application, retries - 1));
            return;
        }
        String referrer = null;
        if (responseCode == 0) {
            try {
                referrer = client.fetchDetails().a.getString("install_referrer");
            } catch (Exception e) {
                e.getMessage();
            }
        }
        client.close();
        result.onReferrer(referrer);
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
