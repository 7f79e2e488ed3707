// Stand-in: androidx Fragment's pending child-state restore (its child fragment manager and the saved state that
// it gets back) under the name the recovered code uses.
package app.tasks;

import android.os.Bundle;

public final class StateSaver {
    public final HostManager childManager;
    public Bundle savedState;

    public StateSaver(HostManager childManager, Bundle savedState) {
        this.childManager = childManager;
        this.savedState = savedState;
    }
}
