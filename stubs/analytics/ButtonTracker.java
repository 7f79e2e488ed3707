// Stand-in: the Facebook SDK's set of buttons that already have a click listener attached, under the name the recovered code uses.
package analytics;

import java.util.HashSet;

public final class ButtonTracker {
    public static final HashSet<Integer> trackedButtons = new HashSet<>();

    private ButtonTracker() {
    }
}
