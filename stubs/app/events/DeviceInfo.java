// Stand-in: the attribution SDK's device info: instance id (a UUID kept in prefs), platform, Android id and the App Set
// id that appset.MultiHolder stores. Advertising ids are absent on this host (no Play services).
package app.events;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import appset.MultiHolder;
import java.util.UUID;

public final class DeviceInfo extends SessionSettings {
    public final boolean limitDataSharing, firstLaunch;

    public DeviceInfo(Application application, Boolean limitDataSharing, boolean firstLaunch) {
        this.limitDataSharing = limitDataSharing;
        this.firstLaunch = firstLaunch;
        SharedPreferences prefs = application.getSharedPreferences("singular-device", 0);
        instanceId = prefs.getString("instanceId", null);
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
            prefs.edit().putString("instanceId", instanceId).commit();
        }
        platform = "Android";
        andi = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        asid = MultiHolder.getAppSetPreferences(application).getString("app_set_id", null);
    }
}
