/*
 * Builds a string map of device and tracking identifiers, each written through putChecked. The
 * constructor first carries over a pending ASID time interval and scope from Logger.
 * addTrackingParams then reads the AppHost settings and picks one main id for "k" and "u" by a
 * fixed priority. In the SDID and AMID cases it calls addDeviceIdParams to add a secondary id.
 */
package app.events;

import android.app.Application;
import android.content.SharedPreferences;
import app.config.AdConfig;
import app.identity.IdResult;

public class DeviceIdTracker extends ValidatedStringMap {

    /**
     * Adds at most one key: "aifa" when it is non-empty and ad tracking is not limited, otherwise
     * "asid" when it is non-empty.
     */
    public final void addDeviceIdParams(SessionSettings sessionSettings, AdConfig adConfig) {
        if (!Logger.isEmpty(sessionSettings.aifa) && !adConfig.limitAdTracking) {
            putChecked("aifa", sessionSettings.aifa);
        } else if (!Logger.isEmpty(sessionSettings.asid)) {
            putChecked("asid", sessionSettings.asid);
        }
    }

    /**
     * With no id result, an empty amid, aifa "x" and limitAdTracking false, the AIFA branch sets
     * "aifa", "k" and "u" to "x".
     */
    public final void addTrackingParams(AppHost appHost, boolean useSdid) {
        SessionSettings sessionSettings = appHost.sessionSettings;
        Application application = appHost.application;
        AdConfig adConfig = appHost.adConfig;

        String instanceId = sessionSettings.instanceId;
        String amid = sessionSettings.amid;

        putChecked("i", instanceId);
        putChecked("p", sessionSettings.platform);

        if (adConfig.limitAdTracking) {
            putChecked("lim", "1");
        }

        // A null result or an empty value makes the SDID branch below fall through to AMID.
        IdResult idResult = IdProvider.getInstance().resolveId(TrackerInstance.getInstance(), application);

        // Consent is reported only when an id client exists, and "cs" is "0" when it is not
        // allowed. The SDID branch may write "cs" again as "1" for an id from source 1.
        if (IdProvider.getInstance().idClient != null) {
            ConsentFlags consentFlags = TrackerInstance.getInstance().consentFlags;
            // Fall back to the default settings when the tracker has none of its own
            boolean allowed = consentFlags != null ? consentFlags.allowed : ConsentFlags.getDefault().allowed;
            if (!allowed) {
                putChecked("cs", "0");
            }
        }

        String sdid;
        // Only the first branch whose id is non-empty sets "k" and "u". SDID is used only when
        // useSdid is true or IdProvider reports it enabled for the app.
        if (idResult != null && !Logger.isEmpty(sdid = (String) idResult.value) && (useSdid || IdProvider.getInstance().isEnabled(application))) {
            putChecked("k", "SDID");
            putChecked("u", sdid);
            addDeviceIdParams(sessionSettings, adConfig);
            if (IdProvider.getInstance().idClient != null && idResult.source == 1) {
                putChecked("cs", "1");
            }
        } else if (!Logger.isEmpty(amid)) {
            putChecked("amid", amid);
            putChecked("k", "AMID");
            putChecked("u", amid);
            addDeviceIdParams(sessionSettings, adConfig);
        } else if (!Logger.isEmpty(sessionSettings.aifa) && !adConfig.limitAdTracking) {
            putChecked("aifa", sessionSettings.aifa);
            putChecked("k", "AIFA");
            putChecked("u", sessionSettings.aifa);
        } else if (!Logger.isEmpty(null)) {
            putChecked("k", "OAID");
            putChecked("u", null);
            putChecked("oaid", null);
            if (!Logger.isEmpty(sessionSettings.asid)) {
                putChecked("asid", sessionSettings.asid);
            }
        } else if (!Logger.isEmpty(sessionSettings.asid)) {
            putChecked("k", "ASID");
            putChecked("u", sessionSettings.asid);
            putChecked("asid", sessionSettings.asid);
        } else if (!Logger.isEmpty(sessionSettings.andi) && !adConfig.limitAdTracking) {
            putChecked("k", "ANDI");
            putChecked("u", sessionSettings.andi);
            putChecked("andi", sessionSettings.andi);
        }

        // Given previousAsid "ab" and asid "AB", nothing is added, because the comparison ignores
        // case.
        String pasid = sessionSettings.previousAsid;
        if (pasid != null && !Logger.isEmpty(pasid)) {
            String asid = sessionSettings.asid;
            if (asid != null && !sessionSettings.previousAsid.equalsIgnoreCase(asid)) {
                putChecked("pasid", sessionSettings.previousAsid);
            }
        }

        // Mode 0 opens the preferences privately, and a missing key reads as false, so
        // "is_asid_singular_id" is always written.
        SharedPreferences sharedPreferences = application.getSharedPreferences("pref_asid_is_singular_id", 0);
        boolean isSingularId = sharedPreferences.getBoolean("asid_is_singular_id", false);
        putChecked("is_asid_singular_id", isSingularId ? "true" : "false");
    }

    /**
     * The static interval is reset once it is read, so only the next tracker built sends it and
     * its scope.
     */
    public DeviceIdTracker() {
        double timeInterval = Logger.asidTimeInterval;
        if (timeInterval != 0.0) {
            Logger.asidTimeInterval = 0.0;
            putChecked("asid_timeinterval", String.valueOf(timeInterval));
            putChecked("asid_scope", String.valueOf(Logger.asidScope));
        }
    }
}
