// Stand-in: the Facebook SDK's state of one access-token refresh under the name the recovered code uses.
package sdk;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RefreshState {
    public final TokenManager manager;
    public final AuthToken token;
    public final RefreshResult result = new RefreshResult();
    public final AtomicBoolean permissionsFetched = new AtomicBoolean(false);
    public final Set<String> permissions = new HashSet<>();
    public final Set<String> declinedPermissions = new HashSet<>();
    public final Set<String> expiredPermissions = new HashSet<>();

    public RefreshState(TokenManager manager, AuthToken token) {
        this.manager = manager;
        this.token = token;
    }
}
