// Stand-in: the Facebook SDK's AccessToken (an immutable login token with its permissions and dates) under the name the recovered code uses.
package sdk;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public final class AuthToken {
    /** Expiry of a token that never expires. */
    public static final Date DEFAULT_EXPIRATION = new Date(Long.MAX_VALUE);

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set<String> permissions;
    public final Set<String> declinedPermissions;
    public final Set<String> expiredPermissions;
    public final TokenSource source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpires;
    public final String domain;

    public AuthToken(String token, String applicationId, String userId, Collection<String> permissions,
            Collection<String> declinedPermissions, Collection<String> expiredPermissions, TokenSource source,
            Date expires, Date lastRefresh, Date dataAccessExpires, String domain) {
        // Unlike the SDK's AccessToken, this stub neither rejects an empty token, app id or user
        // id nor replaces a null source with FACEBOOK_APPLICATION_WEB.
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = asSet(permissions);
        this.declinedPermissions = asSet(declinedPermissions);
        this.expiredPermissions = asSet(expiredPermissions);
        this.source = source;
        this.expires = expires != null ? expires : DEFAULT_EXPIRATION;
        this.lastRefresh = lastRefresh != null ? lastRefresh : new Date();
        this.dataAccessExpires = dataAccessExpires != null ? dataAccessExpires : DEFAULT_EXPIRATION;
        this.domain = domain;
    }

    private static Set<String> asSet(Collection<String> values) {
        return values == null ? Collections.<String>emptySet() : Collections.unmodifiableSet(new HashSet<>(values));
    }
}
