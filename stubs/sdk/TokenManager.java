// Stand-in: the Facebook SDK's AccessTokenManager (the current token, kept in memory) under the name the recovered code uses.
package sdk;

import holders.ManagerHolder;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenManager {
    public static final ManagerHolder holder = new ManagerHolder();

    public AuthToken currentToken;
    public final AtomicBoolean refreshInProgress = new AtomicBoolean(false);

    /** The stand-in keeps the token in memory only, so shouldSave changes nothing. */
    public void setCurrentToken(AuthToken token, boolean shouldSave) {
        currentToken = token;
    }
}
