// Stand-in: the attribution SDK's remote-config holder; the recovered code only reads its static flags.
package app.events;

public final class RemoteConfig {
    public static int flags;

    private RemoteConfig() {
    }
}
