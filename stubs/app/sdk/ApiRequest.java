// Stand-in: the Facebook SDK's GraphRequest (a POST of form parameters to <graph url>/<path>) under the name the recovered code uses (AppUtils.kt imports it as e4.u_2).
package app.sdk;

import android.os.Bundle;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import org.json.JSONObject;
import sdk.AuthToken;
import sdk.RequestCallback;
import sdk.Response;
import sdk.SdkContext;

public class ApiRequest {
    public final AuthToken token;
    public final String path;
    public final JSONObject graphObject;
    /** JSON array text of the app events this request carries, or null. */
    public String customEvents;
    /** The request parameters. */
    public Bundle d;
    public RequestCallback callback;

    public ApiRequest(AuthToken token, String path, JSONObject graphObject, RequestCallback callback) {
        this.token = token;
        this.path = path;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    /** Sets the completion callback. */
    public void j(RequestCallback callback) {
        this.callback = callback;
    }

    /** Sends the request on the calling thread and hands the response to the callback. */
    public Response execute() {
        Response response = send();
        if (callback != null) {
            callback.onCompleted(response);
        }
        return response;
    }

    private Response send() {
        String base = SdkContext.getGraphUrl();
        if (base == null) {
            return new Response(0, null, "no graph endpoint set");
        }
        StringBuilder form = new StringBuilder();
        try {
            if (d != null) {
                for (String key : d.keySet()) {
                    appendField(form, key, String.valueOf(d.get(key)));
                }
            }
            if (graphObject != null) {
                for (Iterator<String> keys = graphObject.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    appendField(form, key, String.valueOf(graphObject.get(key)));
                }
            }
            if (customEvents != null) {
                appendField(form, "custom_events", customEvents);
            }
            if (token != null) {
                appendField(form, "access_token", token.token);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/" + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // This stub sends every field URL-encoded in one form body, whereas the SDK's
            // GraphRequest posts multipart/form-data with a boundary.
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in == null ? "" : readAll(in);
            return new Response(code, body, code < 400 ? null : body);
        } catch (Exception e) {
            return new Response(0, null, e.toString());
        }
    }

    private static void appendField(StringBuilder form, String key, String value) throws IOException {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = stream.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toString("UTF-8");
        }
    }
}
