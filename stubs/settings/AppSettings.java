// Stand-in: the Facebook SDK's FetchedAppSettings (the server-side switch for codeless tracking) under the name the recovered code uses.
package settings;

public final class AppSettings {
    public final boolean trackingEnabled;

    public AppSettings(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
