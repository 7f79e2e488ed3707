// Stand-in: the UMP consent SDK's consent form (a type and its dismissed listener; no form is shown here).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
