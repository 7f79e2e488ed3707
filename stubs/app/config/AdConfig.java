// Stand-in: the attribution SDK's advertising settings.
package app.config;

public final class AdConfig {
    public boolean limitAdTracking;
}
