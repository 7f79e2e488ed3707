// Stand-in: the attribution SDK's device info: instance id (a UUID kept in prefs), platform, Android id, the App Set
// id from the local App Set client (appset.MultiHolder) and the one it had before. Advertising ids are absent on this
// host (no Play services).
package app.events;

import android.app.Application;
import android.content.SharedPreferences;
import android.provider.Settings;
import appset.MultiHolder;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        asid = appSetId(application);
        previousAsid = prefs.getString("asid", null);
        if (asid != null) {
            prefs.edit().putString("asid", asid).commit();
        }
    }

    /** The App Set id that the local client keeps (or makes); null when it fails or takes over 5 s. */
    private static String appSetId(Application application) {
        Task<AppSetIdInfo> task = new MultiHolder(application).getAppSetIdInfo();
        CountDownLatch done = new CountDownLatch(1);
        task.addOnCompleteListener(finished -> done.countDown());
        try {
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Logger.logError(e);
        }
        return task.isSuccessful() ? task.getResult().getId() : null;
    }
}
