// Stand-in: the Facebook SDK's token-refresh reply fields under the name the recovered code uses.
package sdk;

public final class RefreshResult {
    public String token;
    /** Absolute expiry in seconds since the epoch, 0 when absent. */
    public int expiresAt;
    /** Expiry in seconds from now, 0 when absent. */
    public int expiresIn;
    /** Data-access expiry in seconds since the epoch, null when absent. */
    public Long dataAccessExpiration;
    public String domain;
}
