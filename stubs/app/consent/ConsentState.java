// Stand-in: the UMP consent SDK's stored consent state.
package app.consent;

import com.google.android.ump.ConsentInformation;

public final class ConsentState {
    public ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus =
            ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;
}
