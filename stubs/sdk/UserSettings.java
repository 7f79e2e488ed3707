// Stand-in: the Facebook SDK's UserSettingsManager (user switches read once from the app's manifest meta-data) under the name the recovered code uses.
package sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class UserSettings {
    public static final UserSettings INSTANCE = new UserSettings();
    public static final Setting indexingEnabled = new Setting("com.facebook.sdk.CodelessDebugLogEnabled", false);

    private boolean initialized;

    private UserSettings() {
    }

    /** Reads the settings from the manifest once the SDK has a context; until then the defaults hold. */
    public synchronized void ensureInitialized() {
        Context context = SdkContext.getApplicationContext();
        if (initialized || context == null) {
            return;
        }
        initialized = true;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(indexingEnabled.key)) {
                indexingEnabled.value = metaData.getBoolean(indexingEnabled.key);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static final class Setting {
        public final String key;
        public final boolean defaultValue;
        volatile Boolean value;

        Setting(String key, boolean defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public boolean getValue() {
            Boolean current = value;
            return current != null ? current : defaultValue;
        }
    }
}
