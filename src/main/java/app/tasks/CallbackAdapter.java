/*
 * Stores two objects and reuses them for four unrelated callbacks, casting owner and extra
 * differently in each, so a caller must pass the types that the triggered method expects or the
 * casts throw ClassCastException. apply forwards a motion event and the mapped value to b_2.s.
 * onFileReady fills a ResourceSlot and fires its hook. startIfEnabled starts indexing unless a
 * shared flag shows it already started, and onCancel ends an animator.
 */
package app.tasks;

import android.animation.Animator;
import android.util.Log;
import android.view.MotionEvent;

import com.applovin.impl.j5_2;

import java.io.File;

import effects.ResourceInfo;
import effects.ResourceSlot;
import files.FileCallback;
import guard.CrashGuard;
import helpers.OnCancelListener;
import indexing.IndexingManager;
import mapping.Mapper;
import app.resources.SoundRequest;
import sdk.SdkContext;
import sdk.UserSettings;
import settings.AppSettings;
import z6.i_2;

public final class CallbackAdapter implements FileCallback, Mapper, OnCancelListener {
    public final Object extra;
    /**
     * Cast to b_2, ResourceSlot, AppSettings or Animator depending on the method called; extra
     * likewise becomes a MotionEvent, ResourceInfo, app id String or EffectItem.
     */
    public final Object owner;

    public CallbackAdapter(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object apply(Object o) {
        return com.applovin.impl.sdk.ad.b_2.s((com.applovin.impl.sdk.ad.b_2) owner, (MotionEvent) extra, (j5_2) o);
    }

    @Override
    public void onFileReady(File file) {
        ResourceSlot slot = (ResourceSlot) this.owner;
        ResourceInfo source = (ResourceInfo) this.extra;
        i_2.f(slot, "$slave");
        i_2.f(file, "file");
        // Both fields are set before onReady runs, so the hook sees the new source and file.
        slot.source = source;
        slot.file = file;

        Runnable runnable = slot.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    public void startIfEnabled() {
        AppSettings settings = (AppSettings) this.owner;
        String appId = (String) this.extra;
        if (!CrashGuard.isBlocked(IndexingManager.class)) {
            try {
                boolean indexingEnabled = false;
                // Indexing starts only when the settings' tracking flag and the UserSettings
                // indexing flag are both true; null settings, a blocked UserSettings or a failed
                // read all count as disabled.
                int trackEnabled = settings != null && settings.trackingEnabled ? 1 : 0;
                if (!CrashGuard.isBlocked(UserSettings.class)) {
                    try {
                        UserSettings.INSTANCE.ensureInitialized();
                        indexingEnabled = UserSettings.indexingEnabled.getValue();
                    } catch (Throwable settingsError) {
                        CrashGuard.handle(settingsError, UserSettings.class);
                    }
                }

                if (trackEnabled != 0 && indexingEnabled) {
                    IndexingManager manager = IndexingManager.INSTANCE;
                    if (!CrashGuard.isBlocked(manager)) {
                        try {
                            if (!IndexingManager.started) {
                                // The static flag is set before the request is submitted, so later
                                // calls that see it skip submission even if the submitted request
                                // fails.
                                IndexingManager.started = true;
                                SdkContext.getExecutor().execute(new SoundRequest(appId, 1));
                            }
                        } catch (Throwable startError) {
                            CrashGuard.handle(startError, manager);
                        }
                    }
                }

            } catch (Throwable error) {
                CrashGuard.handle(error, IndexingManager.class);
            }
        }
    }

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.owner;
        EffectItem operation = (EffectItem) this.extra;
        i_2.f(operation, "$operation");
        animator.end();

        if (HostManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
}
