// Stand-in: small Play-services objects R8 merged under this name: Api.ClientKey (built with an int) and the remote
// call of a TaskApiCall (built with its client); kind 27 is the UMP form-load failure listener that keeps the error.
package e4;

public class b0_2 implements com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;
    public final Object target;

    public b0_2(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public com.google.android.ump.FormError lastError;

    @Override
    public void onConsentFormLoadFailure(com.google.android.ump.FormError error) {
        lastError = error;
    }

    public b0_2(Object target) {
        this.kind = 0;
        this.target = target;
    }
}
