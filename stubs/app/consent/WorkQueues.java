// Stand-in: the UMP consent SDK's executors.
package app.consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WorkQueues {
    public static final Executor background = Executors.newSingleThreadExecutor();

    private WorkQueues() {
    }
}
