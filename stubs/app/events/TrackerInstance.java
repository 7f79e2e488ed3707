// Stand-in: the attribution SDK's tracker instance; consentFlags is the consent state (null until set).
package app.events;

public final class TrackerInstance {
    private static final TrackerInstance INSTANCE = new TrackerInstance();
    public ConsentFlags consentFlags;

    public static TrackerInstance getInstance() {
        return INSTANCE;
    }
}
