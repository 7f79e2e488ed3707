// Stand-in: the attribution SDK's licence-fetch log tag.
package app.events;

public final class FetchTask {
    public static int flags;

    private FetchTask() {
    }
}
