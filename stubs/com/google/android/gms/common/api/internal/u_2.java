// Stand-in: Play services' SignInCoordinator under the name the recovered code uses: the scopes, the sign-in client
// and the connection holder it reports to.
package com.google.android.gms.common.api.internal;

import java.util.Set;

public final class u_2 {
    public final Set e;
    public final SignInClient g;
    public final o_2 h;

    public u_2(Set scopes, SignInClient signInClient, o_2 holder) {
        e = scopes;
        g = signInClient;
        h = holder;
    }

    /** The sign-in client; l() disconnects it. */
    public static final class SignInClient {
        public boolean connected = true;

        public void l() {
            connected = false;
        }
    }
}
