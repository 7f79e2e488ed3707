// Stand-in: a Play services API client (the Api.Client that the API's builder makes, the other end of ApiClient), plain:
// it keeps its state and no remote service or sign-in stands behind it, so it is never signed in. resolveAuth stands
// for getting the remote service with the account accessor and scopes; setAccountName is the disconnect with a reason.
package app.api;

import java.util.Set;

public final class LocalApiClient implements ApiClient {
    private final boolean requiresSignIn;
    private final Set scopes;
    private boolean connected;
    public k5.b_2 listener;
    public a1.d_2 settings;
    public k5.f_2 account;
    public Set grantedScopes;
    public String disconnectReason;

    public LocalApiClient(boolean requiresSignIn, Set scopes) {
        this.requiresSignIn = requiresSignIn;
        this.scopes = scopes;
    }

    @Override public boolean isConnected() { return connected; }
    @Override public void registerCallback(k5.b_2 listener) { this.listener = listener; }
    @Override public Set getScopes() { return scopes; }
    @Override public void setClientSettings(a1.d_2 settings) { this.settings = settings; }
    @Override public int getErrorCode() { return 0; }
    @Override public boolean isSignedIn() { return false; }
    @Override public i5.d_2[] getFeatures() { return new i5.d_2[0]; }
    @Override public String getEndpoint() { return "com.google.android.gms"; }
    @Override public boolean requiresSignIn() { return requiresSignIn; }
    @Override public void connect() { connected = true; }
    @Override public void disconnect() { connected = false; }

    @Override
    public void setAccountName(String reason) {
        disconnectReason = reason;
        disconnect();
    }

    @Override
    public void resolveAuth(k5.f_2 account, Set scopes) {
        this.account = account;
        grantedScopes = scopes;
        connect();
    }
}
