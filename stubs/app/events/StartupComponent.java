// Stand-in: the attribution SDK's startup step: records when the SDK started.
package app.events;

public final class StartupComponent {
    private static final StartupComponent INSTANCE = new StartupComponent();
    public long startedAt = -1L;

    public static StartupComponent getInstance() {
        return INSTANCE;
    }

    public void start() {
        startedAt = Logger.clock.now();
    }
}
