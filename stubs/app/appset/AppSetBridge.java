// Stand-in: Play services' AppSet client (AppSet.getClient): the Play client, with the local client as fallback.
package app.appset;

import android.content.Context;
import app.core.CallbackAdapter;
import appset.AppSetClient;
import appset.MultiHolder;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;

public final class AppSetBridge implements AppSetIdClient {
    public final MultiHolder client;
    public final AppSetClient remote;

    public AppSetBridge(Context context) {
        client = new MultiHolder(context);
        remote = new AppSetClient(context, i5.e_2.d);
    }

    /** The Play client's answer; CallbackAdapter's then maps its errors, some of them to the local client. */
    @Override
    public Task getAppSetIdInfo() {
        return remote.getAppSetIdInfo().continueWithTask(new CallbackAdapter(0, this));
    }
}
