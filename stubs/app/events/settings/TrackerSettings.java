// Stand-in: the attribution SDK's settings; endpoint is the server base URL (null sends nothing).
package app.events.settings;

public final class TrackerSettings {
    public Boolean limitDataSharing = Boolean.FALSE;
    public String endpoint;
}
