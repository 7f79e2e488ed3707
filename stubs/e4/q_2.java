// Stand-in: the Facebook SDK's request callbacks, merged into one class with a kind, under the name the recovered code
// uses. Kind 2 is the app-indexing upload's: it logs the reply.
package e4;

import android.util.Log;
import sdk.RequestCallback;
import sdk.Response;

public final class q_2 implements RequestCallback {
    private final int kind;

    public q_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(Response response) {
        if (kind == 2) {
            Log.d("AppIndexing", "App index sent: " + response);
        }
    }
}
