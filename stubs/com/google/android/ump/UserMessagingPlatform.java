// Stand-in: the UMP consent SDK's form-load listeners.
package com.google.android.ump;

/**
 * Only the form-load listener interfaces; none of the library's static methods.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
