// Stand-in: the Facebook SDK's AccessTokenAppIdPair (the key events are grouped under) under the name the recovered code uses.
package resources;

import java.util.Objects;

public final class TokenAppPair {
    public final String accessToken;
    public final String applicationId;

    public TokenAppPair(String accessToken, String applicationId) {
        this.accessToken = accessToken;
        this.applicationId = applicationId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TokenAppPair)) {
            return false;
        }
        TokenAppPair pair = (TokenAppPair) other;
        return Objects.equals(accessToken, pair.accessToken) && Objects.equals(applicationId, pair.applicationId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accessToken, applicationId);
    }
}
