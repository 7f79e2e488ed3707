// Stand-in: the Facebook SDK's ViewIndexer (timer, hash of the last tree sent, upload) under the name the recovered code uses.
package indexing;

import app.sdk.ApiRequest;
import java.util.Timer;
import sdk.Response;

public final class ScreenIndexer {
    public static final String TAG = "ScreenIndexer";

    public Timer timer;
    public String lastHash;

    /** Sends the tree; only an accepted upload makes its hash the last one sent. */
    public void sendRequest(ApiRequest request, String hash) {
        if (request == null) {
            return;
        }
        Response response = request.execute();
        if (response.isSuccess()) {
            lastHash = hash;
        }
    }
}
