// Stand-in: the Facebook SDK's AccessTokenManager companion (the one shared manager) under the name the recovered code uses.
package holders;

import sdk.TokenManager;

public final class ManagerHolder {
    private TokenManager instance;

    public synchronized TokenManager get() {
        if (instance == null) {
            instance = new TokenManager();
        }
        return instance;
    }
}
