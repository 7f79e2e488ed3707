// Stand-in: the attribution SDK's remote-config holder; the server's answer on what to send.
package app.events;

public final class RemoteConfig {
    public static int flags;
    /** Whether the server takes events; the /start reply sets it. */
    public boolean active = true;
    /** Failures after which a queued event is dropped. */
    public int maxRetries = 3;
}
