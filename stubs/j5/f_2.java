// Stand-in: Play services' GoogleApi (a client of one Play-services API). This host has no Play services, so a call
// fails with status 17, API unavailable.
package j5;

import android.content.Context;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class f_2 {
    public final Context apiContext;
    public final Object api;
    public final Object options;
    public final app.api.Dispatcher settings;

    public f_2(Context context, Object api, Object options, app.api.Dispatcher settings) {
        this.apiContext = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs a read call (doRead). */
    public Task b(int callType, Object call) {
        return Tasks.forException(new app.api.ApiException(new Status(17, "API unavailable", null, null)));
    }
}
