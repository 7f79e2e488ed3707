// Stand-in: the UMP consent SDK's consent requester: its host and background executor.
package app.consent;

import java.util.concurrent.Executor;

public final class ConsentRequester {
    public final ConsentHost host;
    public final Executor executor;

    public ConsentRequester(ConsentHost host, Executor executor) {
        this.host = host;
        this.executor = executor;
    }
}
