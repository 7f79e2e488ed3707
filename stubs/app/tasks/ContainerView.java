// Stand-in: androidx FragmentContainerView under the app's name: the frame a fragment's view is
// placed in.
package app.tasks;

import android.content.Context;
import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {
    public ContainerView(Context context) {
        super(context);
    }
}
