/*
 * Declares the operations a connectable API client exposes: connecting and disconnecting, sign-in
 * and auth resolution, scopes, features, error code, endpoint and listener registration.
 */
package app.api;

import java.util.Set;

public interface ApiClient {
   boolean isConnected();

   void registerCallback(k5.b_2 listener);

   Set getScopes();

   void setAccountName(String accountName);

   void setClientSettings(a1.d_2 settings);

   int getErrorCode();

   boolean isSignedIn();

   i5.d_2[] getFeatures();

   void disconnect();

   String getEndpoint();

   void resolveAuth(k5.f_2 account, Set scopes);

   void connect();

   boolean requiresSignIn();
}
