/*
 * Provides an app's App Set ID info through a Play services client registered under the static API
 * holder. getAppSetIdInfo submits a service call only when availability.b(context, 212800000)
 * returns 0; any other result gives back an already failed task.
 */
package appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e4.b0_2;

public final class AppSetClient extends j5.f_2 implements AppSetIdClient {
    public final Context context;
    public final i5.f_2 availability;

    public AppSetClient(Context context, i5.f_2 googleApiAvailabilityLight) {
        super(context, API, j5.b_2.a, app.api.Dispatcher.DEFAULT);
        this.context = context;
        this.availability = googleApiAvailabilityLight;
    }

    @Override
    public final Task getAppSetIdInfo() {
        Context context = this.context;
        if (availability.b(context, 212800000) == 0) {
            i_2 builder = new i_2();
            builder.a = new i5.d_2[]{zze.zza};
            builder.d = new b0_2(this);
            builder.b = false;
            builder.c = 27601;
            return b(0, builder.a());
        }
        // Fails without contacting the service. Status code 17 is wrapped in an ApiException, so
        // callers get the error through the task rather than as a thrown exception.
        return Tasks.forException(new app.api.ApiException(new Status(17, null, null, null)));
    }

    public static final MultiHolder API;

    static {
        b0_2 clientKey = new b0_2(10);
        m5.b_2 clientBuilder = new m5.b_2(1);
        API = (new MultiHolder("AppSet.API", clientBuilder, clientKey));
    }
}
