// Stand-in: the Facebook SDK's GraphRequest.Callback under the name the recovered code uses.
package sdk;

public interface RequestCallback {
    void onCompleted(Response response);
}
