// Stand-in: the UMP consent SDK's holder of the loaded consent form.
package w5;

import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final AtomicReference d;

    public j_2(AtomicReference d) {
        this.d = d;
    }
}
