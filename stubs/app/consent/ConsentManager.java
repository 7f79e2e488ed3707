// Stand-in: the UMP consent SDK's consent manager: its main-thread handler and the privacy-options entry point, whose
// refresh re-reads the state's requirement status.
package app.consent;

import android.os.Handler;
import android.os.Looper;
import com.google.android.ump.ConsentInformation;

public final class ConsentManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ConsentState state;
    public final PrivacyOptions privacyOptions = new PrivacyOptions();
    public ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;

    public ConsentManager(ConsentState state) {
        this.state = state;
    }

    public final class PrivacyOptions {
        public void refresh() {
            privacyOptionsStatus = state.privacyOptionsRequirementStatus;
        }
    }
}
