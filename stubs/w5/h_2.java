// Stand-in: the UMP consent SDK's form loader. There is no consent server: it answers with a plain form that shows
// nothing, or with FormError code 2 when the system property ump.form.unavailable is set.
package w5;

import android.content.Context;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public void a(UserMessagingPlatform.OnConsentFormLoadSuccessListener success,
                  UserMessagingPlatform.OnConsentFormLoadFailureListener failure) {
        if (Boolean.getBoolean("ump.form.unavailable")) {
            failure.onConsentFormLoadFailure(new FormError(2, "No available form can be built."));
        } else {
            success.onConsentFormLoadSuccess(new ConsentForm() { });
        }
    }
}
