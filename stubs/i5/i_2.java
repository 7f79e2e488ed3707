// Stand-in: companion objects of Play services and the Facebook SDK that R8 merged into one class under this name: a
// kind-tagged instance (19 with a log tag, 20 the API exception mapper, 22 a lock) and GraphRequest.newPostRequest as m.
package i5;

import app.sdk.ApiRequest;
import org.json.JSONObject;
import sdk.AuthToken;
import sdk.RequestCallback;

public class i_2 {
    public final int kind;
    public final String tag;

    public i_2(int kind) {
        this(kind, null);
    }

    public i_2(int kind, String tag) {
        this.kind = kind;
        this.tag = tag;
    }

    /** A POST graph request to path. */
    public static ApiRequest m(AuthToken token, String path, JSONObject graphObject, RequestCallback callback) {
        return new ApiRequest(token, path, graphObject, callback);
    }
}
