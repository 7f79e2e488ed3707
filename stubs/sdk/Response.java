// Stand-in: the Facebook SDK's GraphResponse (HTTP code and body of a graph request) under the name the recovered code uses.
package sdk;

public final class Response {
    /** HTTP status, or 0 when no request was made. */
    public final int code;
    public final String body;
    public final String error;

    public Response(int code, String body, String error) {
        this.code = code;
        this.body = body;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null && code >= 200 && code < 300;
    }
}
