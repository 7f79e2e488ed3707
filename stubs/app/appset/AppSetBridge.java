// Stand-in: Play services' AppSet client (AppSet.getClient): the Play client, with the local client as fallback.
package app.appset;

import android.content.Context;
import appset.AppSetClient;
import appset.MultiHolder;

public final class AppSetBridge {
    public final MultiHolder client;
    public final AppSetClient remote;

    public AppSetBridge(Context context) {
        client = new MultiHolder(context);
        remote = new AppSetClient(context, i5.e_2.d);
    }
}
