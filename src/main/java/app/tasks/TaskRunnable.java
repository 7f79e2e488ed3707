/*
 * Packs many small deferred jobs into one Runnable: the type code picks a branch in run, and
 * target and argument are cast to whatever that branch needs, so whoever builds an instance must
 * pair a type with matching objects. The branches cover effect-list cleanup, forwarding to static
 * library helpers, delivering request callbacks and applying token refreshes, app-event queueing
 * and retry, scheduling and hashing screen-index snapshots, buying a run upgrade, haptic feedback,
 * detecting linked libraries, and logging button clicks. Several branches first ask CrashGuard
 * whether the owning class is blocked and hand any Throwable to CrashGuard.handle instead of
 * letting it escape from run.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.p2_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.lannera.luckyclash.MainActivity;

import analytics.ButtonEvents;
import app.audio.AudioSettingsStore;
import game.callbacks.DispatchCallback;
import game.callbacks.FilterCallback;
import app.config.BooleanAction;
import app.config.HeroConfig;
import app.config.MainSceneConfig;
import app.config.GameState;
import app.config.RunUpgradeDef;
import app.config.RunUpgradesConfig;
import app.config.TowerConfig;
import app.effects.BattleScreen;
import app.sdk.events.Dispatcher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import guard.CrashGuard;
import app.device.helpers.AppUtils;
import holders.ManagerHolder;
import indexing.EventBridge;
import indexing.IndexingTask;
import indexing.ScreenIndexer;
import app.resources.AudioPlayer;
import resources.EventLogger;
import resources.EventQueue;
import resources.LoggedEvent;
import resources.SessionEvents;
import resources.TokenAppPair;
import retry.RetryQueue;
import sdk.AuthToken;
import sdk.EventSettings;
import sdk.RefreshResult;
import sdk.RefreshState;
import sdk.RequestBatch;
import sdk.RequestCallback;
import sdk.Response;
import sdk.SdkContext;
import sdk.TokenManager;
import sdk.TokenSource;
import sparse.ArrayHost;
import sparse.ArrayUpdater;
import tracking.ViewTracker;
import app.ui.AppUtil;
import views.OperationState;
import z6.i_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run; every value from 0 through 21 has its own case, and any other
     * value runs the button-click branch.
     */
    public final int type;
    public final Object argument;

    public TaskRunnable(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ArrayList list = (ArrayList) this.target;
                EffectItem item = (EffectItem) this.argument;
                // The item's state is applied only if it is still listed, so a second run, or a
                // run after the item was removed elsewhere, changes nothing.
                if (list.contains(item)) {
                    list.remove(item);
                    View view = item.owner.view;
                    int finalState = item.finalState;
                    i_2.e(view, "view");
                    OperationState.applyState(finalState, view);
                }
                return;
            case 1:
                // Types 1 to 8 only forward target and argument, cast to the expected types, to
                // static helpers in the linked library and return right after the call.
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 2:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) this.target, (p2_2) this.argument);
                return;
            case 3:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.target, (MotionEvent) this.argument);
                return;
            case 4:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.target, (WebView) this.argument);
                return;
            case 5:
                com.applovin.impl.adview.a_2.p((com.applovin.impl.adview.a_2) this.target, (AppLovinAd) this.argument);
                return;
            case 6:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.target, (AppLovinNativeAdImpl) this.argument);
                return;
            case 7:
                ImageViewUtils.b((ImageView) this.target, (Bitmap) this.argument);
                return;
            case 8:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 9:
                // First delivers each queued (callback, response) pair in list order, then applies
                // each refresh result collected in the batch.
                ArrayList pendingCallbacks = (ArrayList) this.target;
                RequestBatch batch = (RequestBatch) this.argument;
                i_2.f(batch, "$requests");
                // The count is read once, so entries appended to the list during delivery are not
                // delivered in this pass.
                int callbackCount = pendingCallbacks.size();
                int callbackIndex = 0;
                while (callbackIndex < callbackCount) {
                    Object entry = pendingCallbacks.get(callbackIndex);
                    callbackIndex++;
                    Pair pair = (Pair) entry;
                    RequestCallback requestCallback = (RequestCallback) pair.first;
                    Object response = pair.second;
                    i_2.e(response, "pair.second");
                    requestCallback.onCompleted((Response) response);
                }
                ArrayList batchCallbacks = batch.callbacks;
                int batchCallbackCount = batchCallbacks.size();
                int batchIndex = 0;
                while (batchIndex < batchCallbackCount) {
                    Object batchEntry = batchCallbacks.get(batchIndex);
                    batchIndex++;
                    RefreshState refreshState = (RefreshState) batchEntry;
                    RefreshResult result = refreshState.result;
                    AuthToken oldToken = refreshState.token;
                    AtomicBoolean permissionsFetched = refreshState.permissionsFetched;
                    Set permissions = refreshState.permissions;
                    Set declinedPermissions = refreshState.declinedPermissions;
                    Set expiredPermissions = refreshState.expiredPermissions;
                    AtomicBoolean refreshInProgress = refreshState.manager.refreshInProgress;
                    String newTokenString = (String) result.token;
                    int expiresAt = result.expiresAt;
                    Long dataAccessExpiration = (Long) result.dataAccessExpiration;
                    String domain = (String) result.domain;
                    // The finally block clears refreshInProgress for every batch entry, including
                    // entries skipped by continue or left by an exception, so a later refresh can
                    // start.
                    try {
                        ManagerHolder managerHolder = TokenManager.holder;
                        // With no current token there is nothing to update and this refresh result
                        // is dropped.
                        if (managerHolder.get().currentToken == null) {
                            continue;
                        }
                        AuthToken currentToken = managerHolder.get().currentToken;
                        // Only apply the refresh to the token it was requested for
                        if (!java.util.Objects.equals(currentToken != null ? currentToken.userId : null, oldToken.userId)) {
                            continue;
                        }
                        // A new token is built only when something changed: permissions were
                        // fetched, a new token string arrived, or an absolute expiry was given. A
                        // result carrying only expiresIn leaves the token as it is.
                        if (permissionsFetched.get() || newTokenString != null || expiresAt != 0) {
                            Date expires = oldToken.expires;
                            // expiresAt is an absolute time in seconds and wins over expiresIn,
                            // which counts from now; e.g. expiresIn 3600 gives now plus 3,600,000
                            // ms. With neither, the old expiry is kept.
                            if (result.expiresAt != 0) {
                                int expiresAtSeconds = result.expiresAt;
                                expires = new Date(expiresAtSeconds * 1000L);
                            } else if (result.expiresIn != 0) {
                                long now = new Date().getTime();
                                long expiresMillis = result.expiresIn * 1000L + now;
                                expires = new Date(expiresMillis);
                            }
                            Object tokenDefaultDate = AuthToken.DEFAULT_EXPIRATION;
                            // Each missing field falls back to the old token's value; the three
                            // permission sets come from the result only when permissionsFetched is
                            // true.
                            if (newTokenString == null) {
                                newTokenString = oldToken.token;
                            }
                            String applicationId = oldToken.applicationId;
                            String userId = oldToken.userId;
                            if (!permissionsFetched.get()) {
                                permissions = oldToken.permissions;
                            }
                            Collection permissionList = (Collection) permissions;
                            if (!permissionsFetched.get()) {
                                declinedPermissions = oldToken.declinedPermissions;
                            }
                            Collection declinedList = (Collection) declinedPermissions;
                            if (!permissionsFetched.get()) {
                                expiredPermissions = oldToken.expiredPermissions;
                            }
                            Collection expiredList = (Collection) expiredPermissions;
                            TokenSource source = oldToken.source;
                            Date lastRefresh = new Date();
                            Date dataAccessExpires;
                            if (dataAccessExpiration != null) {
                                // dataAccessExpiration is in seconds as well and is converted to
                                // milliseconds for Date.
                                long dataAccessMillis = dataAccessExpiration * 1000L;
                                dataAccessExpires = new Date(dataAccessMillis);
                            } else {
                                dataAccessExpires = oldToken.dataAccessExpires;
                            }
                            if (domain == null) {
                                domain = oldToken.domain;
                            }
                            AuthToken refreshedToken = new AuthToken(newTokenString, applicationId, userId, permissionList,
                                    declinedList, expiredList, source, expires, lastRefresh, dataAccessExpires, domain);
                            managerHolder.get().setCurrentToken(refreshedToken, true);
                        }
                    } finally {
                        refreshInProgress.set(false);
                    }
                }
                return;
            case 16:
                // Logs the event with the application context; when EventBridge is blocked the
                // event is dropped.
                String eventName = (String) this.target;
                Bundle bundle = (Bundle) this.argument;
                if (!CrashGuard.isBlocked(EventBridge.class)) {
                    try {
                        Context context = SdkContext.getApplicationContext();
                        new EventLogger(context, null).logEvent(bundle, eventName);
                    } catch (Throwable e1) {
                        CrashGuard.handle(e1, EventBridge.class);
                    }
                }
                return;
            case 17:
                ScreenIndexer screenIndexer = (ScreenIndexer) this.target;
                IndexingTask task = (IndexingTask) this.argument;
                if (!CrashGuard.isBlocked(ScreenIndexer.class)) {
                    try {
                        try {
                            // Any previous timer is cancelled so only one schedule runs, and
                            // lastHash is cleared so the first snapshot after a restart is not
                            // compared with a stale hash. The task then runs at once and every
                            // 1000 ms.
                            Timer timer = screenIndexer.timer;
                            if (timer != null)
                                timer.cancel();
                            screenIndexer.lastHash = null;
                            Timer newTimer = new Timer();
                            newTimer.scheduleAtFixedRate(task, 0L, 1000L);
                            screenIndexer.timer = newTimer;
                        } catch (Exception e) {
                            // Scheduling errors are only logged here; just Throwables that are not
                            // Exceptions reach CrashGuard.handle.
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", e);
                        }
                    } catch (Throwable e1) {
                        CrashGuard.handle(e1, ScreenIndexer.class);
                    }
                }
                return;
            case 18:
                String tree = (String) this.target;
                ScreenIndexer indexer = (ScreenIndexer) this.argument;
                if (!CrashGuard.isBlocked(ScreenIndexer.class)) {
                    try {
                        byte[] bytes3 = tree.getBytes(Charsets.UTF_8);
                        i_2.e(bytes3, "this as java.lang.String).getBytes(charset)");
                        // Hex-encoded MD5 of the payload, used to skip sending unchanged data
                        String treeHash = null;
                        try {
                            MessageDigest digest = MessageDigest.getInstance("MD5");
                            i_2.e(digest, "hash");
                            digest.update(bytes3);
                            byte[] bytes4 = digest.digest();
                            StringBuilder builder2 = new StringBuilder();
                            i_2.e(bytes4, "digest");
                            for (byte b : bytes4) {
                                // Each byte becomes two lowercase hex digits, high nibble first;
                                // masking with 15 drops the sign extension of negative bytes.
                                // Example: b = -93 gives -6 & 15 = 10, printed "a", then -93 & 15
                                // = 3, so "a3".
                                builder2.append(Integer.toHexString((b >> 4) & 15));
                                builder2.append(Integer.toHexString(b & 15));
                            }
                            treeHash = builder2.toString();
                            i_2.e(treeHash, "builder.toString()");
                        }
                        catch (NoSuchAlgorithmException e) {
                        }
                        Date accessTokenDate = AuthToken.DEFAULT_EXPIRATION;
                        AuthToken token = AppUtil.currentAccessToken();
                        // A payload whose hash equals indexer.lastHash is not sent again;
                        // otherwise the hash travels with the request to sendRequest.
                        if (treeHash != null && treeHash.equals(indexer.lastHash))
                            return;
                        indexer.sendRequest(AppUtils.newAppIndexingRequest(tree, token, SdkContext.getApplicationId()), treeHash);
                    } catch (Throwable t1) {
                        CrashGuard.handle(t1, ScreenIndexer.class);
                    }
                }
                return;
            case 20:
                String upgradeId = (String) this.target;
                DispatchCallback cb = (DispatchCallback) this.argument;
                // Without a cached run state the purchase fails, but the callback is still invoked
                // with false.
                GameState runState = (BattleScreen.cachedModel != null ? (GameState) BattleScreen.cachedModel.value : null);
                boolean success = false;
                if (runState != null) {
                    ArrayList primaryHealth = runState.primaryHealth;
                    ArrayList secondaryHealth = runState.secondaryHealth;
                    ArrayList primaryMaxHealth = runState.primaryMaxHealth;
                    ArrayList secondaryMaxHealth = runState.secondaryMaxHealth;
                    RunUpgradesConfig runUpgradesConfig = runState.runUpgradesConfig;
                    if (runUpgradesConfig == null) {
                        i_2.j("runUpgradesConfig");
                        throw null;
                    }
                    RunUpgradeDef def = runUpgradesConfig.findUpgrade(upgradeId);
                    if (def != null) {
                        int level = runState.upgradeLevel(upgradeId);
                        // A purchase needs an upgrade defined in the config, a current level below
                        // maxLevel and gold at least equal to that level's cost; any failed check
                        // leaves the run state untouched and reports false.
                        if (level < def.maxLevel) {
                            if (runState.runUpgradesConfig == null) {
                                i_2.j("runUpgradesConfig");
                                throw null;
                            }
                            int cost = RunUpgradesConfig.costForLevel(def, level);
                            if (runState.gold >= cost) {
                                // Gold is deducted only after the cost check, so gold - cost
                                // cannot drop below zero here.
                                runState.gold -= cost;
                                runState.upgradeLevels.put(upgradeId, level + 1);
                                if (upgradeId.equals("king_max_health")) {
                                    // The level is read after the increment, so the multiplier
                                    // reflects the new level: level 2 gives 1 + 2 × 0.2 = 1.4.
                                    float healthLevel = runState.upgradeLevel("king_max_health");
                                    float healthMultiplier = (healthLevel * 0.2F + 1.0F);
                                    int towerIndex = 0;
                                    int towerCount = secondaryHealth.size();
                                    float healthRatio;
                                    MainSceneConfig sceneConfig;
                                    TowerConfig tower;
                                    // Rescale max health and keep each tower's current health ratio
                                    for (; towerIndex < towerCount; ++towerIndex) {
                                        // A tower with max health 0 gets ratio 1 and so comes back
                                        // at full health under the new maximum. Example: 500 of
                                        // 1000 with config hp 1000 at multiplier 1.4 becomes 700
                                        // of 1400.
                                        if (((Number) secondaryMaxHealth.get(towerIndex)).floatValue() > 0.0F) {
                                            healthRatio = ((Number) secondaryHealth.get(towerIndex)).floatValue() / ((Number) secondaryMaxHealth.get(towerIndex)).floatValue();
                                        } else {
                                            healthRatio = 1.0F;
                                        }

                                        sceneConfig = runState.sceneConfig;
                                        if (sceneConfig == null) {
                                            i_2.j("sceneConfig");
                                            throw null;
                                        }

                                        // A tower without a config entry at this index keeps its
                                        // old maximum, and its health is recomputed from the ratio
                                        // against that maximum.
                                        tower = (TowerConfig) CollectionsKt.getOrNull(sceneConfig.towers, towerIndex);
                                        secondaryMaxHealth.set(towerIndex, tower != null ? tower.hp * healthMultiplier : ((Number) secondaryMaxHealth.get(towerIndex)).floatValue());
                                        secondaryHealth.set(towerIndex, ((Number) secondaryMaxHealth.get(towerIndex)).floatValue() * healthRatio);
                                    }

                                    // The same rescaling runs for the player towers, using
                                    // sceneConfig.playerTowers instead of towers.
                                    towerCount = primaryHealth.size();
                                    for (towerIndex = 0; towerIndex < towerCount; ++towerIndex) {
                                        if (((Number) primaryMaxHealth.get(towerIndex)).floatValue() > 0.0F) {
                                            healthRatio = ((Number) primaryHealth.get(towerIndex)).floatValue() / ((Number) primaryMaxHealth.get(towerIndex)).floatValue();
                                        } else {
                                            healthRatio = 1.0F;
                                        }

                                        sceneConfig = runState.sceneConfig;
                                        if (sceneConfig == null) {
                                            i_2.j("sceneConfig");
                                            throw null;
                                        }

                                        tower = (TowerConfig) CollectionsKt.getOrNull(sceneConfig.playerTowers, towerIndex);
                                        primaryMaxHealth.set(towerIndex, tower != null ? tower.hp * healthMultiplier : ((Number) primaryMaxHealth.get(towerIndex)).floatValue());
                                        primaryHealth.set(towerIndex, ((Number) primaryMaxHealth.get(towerIndex)).floatValue() * healthRatio);
                                    }
                                }

                                success = true;
                            }
                        }
                    }
                }

                // When a fallback action is set it receives the callback and the result wrapped in
                // a BooleanAction, and the callback is not called directly.
                FilterCallback fallback = BattleScreen.fallbackAction;
                if (fallback != null) {
                    fallback.invoke(new BooleanAction(cb, success, 1));
                } else {
                    cb.invoke(success);
                }
                return;
            case 21:
                ArrayUpdater.update((ArrayHost) this.target, (LongSparseArray) this.argument);
                return;
            case 13:
                View view2 = (View) this.target;
                ViewTracker tracker = (ViewTracker) this.argument;
                if (!CrashGuard.isBlocked(ViewTracker.class)) {
                    try {
                        // Only EditText views are passed to the tracker; any other view is
                        // ignored.
                        if (view2 instanceof EditText)
                            tracker.trackView(view2);
                    } catch (Throwable e) {
                        CrashGuard.handle(e, ViewTracker.class);
                    }
                }
                return;
            case 14:
                MainActivity main2 = (MainActivity) this.target;
                AudioSettingsStore audioSettings2 = (AudioSettingsStore) this.argument;
                i_2.f(audioSettings2, "audioSettingsManager");
                // Vibration is on by default when the preference was never written. Both branches
                // play a 14 ms one-shot at amplitude 24 on the 1 to 255 scale. API 31 and later
                // use VibratorManager's default vibrator, earlier versions the Vibrator service,
                // and a missing service skips the vibration.
                if (audioSettings2.preferences.getBoolean("vibration_enabled", true)) {
                    VibrationEffect effect;
                    if (Build.VERSION.SDK_INT >= 31) {
                        effect = VibrationEffect.createOneShot(14L, 24);
                        VibratorManager vmgr2 = main2.getSystemService(VibratorManager.class);
                        if (vmgr2 != null) {
                            vmgr2.getDefaultVibrator().vibrate(effect);
                        }
                    } else {
                        effect = VibrationEffect.createOneShot(14L, 24);
                        Vibrator vib2 = main2.getSystemService(Vibrator.class);
                        if (vib2 != null) {
                            vib2.vibrate(effect);
                        }
                    }
                }
                return;
            case 15:
                Integer responseCode = (Integer) this.target;
                List eventRecords = (List) this.argument;
                // Only codes in retryCodes and not in ignoredCodes are retried. The failed records
                // go back to the front of the queue and the counter grows; once five retries have
                // been counted, the next qualifying failure clears the whole queue and resets the
                // counter to 0.
                if (!CollectionsKt.contains(RetryQueue.ignoredCodes, responseCode) && CollectionsKt.contains(RetryQueue.retryCodes, responseCode)) {
                    if (RetryQueue.retryCount >= 5) {
                        RetryQueue.getQueue().clear();
                        RetryQueue.retryCount = 0;
                    } else {
                        List queue = RetryQueue.getQueue();
                        queue.addAll(0, eventRecords);
                        ++RetryQueue.retryCount;
                    }
                }
                return;
            case 19:
                Function1 callback2 = (Function1) this.target;
                HeroConfig config2 = (HeroConfig) this.argument;
                // Hands the hero config to the stored callback unchanged.
                callback2.invoke(config2);
                return;
            case 10:
                TokenAppPair appAccessToken = (TokenAppPair) this.target;
                LoggedEvent event = (LoggedEvent) this.argument;
                if (!CrashGuard.isBlocked(EventQueue.class)) {
                    try {
                        i_2.f(appAccessToken, "$accessTokenAppId");
                        Dispatcher store = EventQueue.store;
                        // The event is added under the store's lock, so concurrent additions for
                        // the same token and app pair don't interleave inside getOrCreate.
                        synchronized (store) {
                            SessionEvents sessionEvents = store.getOrCreate(appAccessToken);
                            if (sessionEvents != null) {
                                sessionEvents.addEvent(event);
                            }
                        }
                        // With flush behavior 2, or at most 100 stored entries, one delayed flush
                        // 15 seconds out is scheduled unless one is already pending; with more
                        // than 100 entries under any other behavior the queue is flushed at once.
                        if (EventSettings.getFlushBehavior() == 2 || EventQueue.store.countAllEntries() <= 100) {
                            if (EventQueue.scheduledFlush == null) {
                                EventQueue.scheduledFlush = EventQueue.scheduler.schedule(EventQueue.flushRunnable, (long) 15, TimeUnit.SECONDS);
                            }
                            return;
                        }
                        EventQueue.flush(5);
                    } catch (Throwable e1) {
                        CrashGuard.handle(e1, EventQueue.class);
                    }
                }
                return;
            case 11:
                TokenAppPair accessToken4 = (TokenAppPair) this.target;
                SessionEvents record4 = (SessionEvents) this.argument;
                if (!CrashGuard.isBlocked(EventQueue.class)) {
                    try {
                        // Delegates the pair to AudioPlayer.handleEvents, with any failure
                        // reported to CrashGuard under EventQueue.
                        AudioPlayer.handleEvents(accessToken4, record4);
                    } catch (Throwable e1) {
                        CrashGuard.handle(e1, EventQueue.class);
                    }
                }
                return;
            case 12:
                Context context3 = (Context) this.target;
                EventLogger logger2 = (EventLogger) this.argument;
                // Probes each listed class name in order; a class that loads sets its matching key
                // in kitParams to 1 and sets the bit at its index.
                Bundle kitParams = new Bundle();
                int bitmask2 = 0;
                String[] libs = new String[]{
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"
                };
                String[] libsKey = new String[]{
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"
                };
                // One bit per library found on the classpath
                for (int libIndex = 0; libIndex < 11; ++libIndex) {
                    String className = libs[libIndex];
                    String libKey = libsKey[libIndex];
                    try {
                        Class.forName(className);
                        kitParams.putInt(libKey, 1);
                        // Example: if only the first and tenth classes load, the mask is 1 + 512 =
                        // 513.
                        bitmask2 |= (1 << libIndex);
                    } catch (ClassNotFoundException ignored) {
                    }
                }

                SharedPreferences preferences2 = context3.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The internal event is logged only when the mask differs from the stored one, so
                // repeated runs with the same set of classes log nothing; the new mask is saved
                // before logging.
                if (preferences2.getInt("kitsBitmask", 0) != bitmask2) {
                    preferences2.edit().putInt("kitsBitmask", bitmask2).apply();
                    logger2.logInternalEvent(kitParams, "fb_sdk_initialize");
                }
                return;
            default:
                // Every type without its own case lands here, so such instances must carry the
                // button name as target and the button text as argument; an empty float array is
                // passed with them.
                String buttonName = (String) this.target;
                String buttonText = (String) this.argument;
                i_2.f(buttonText, "$buttonText");
                ButtonEvents.logClick(buttonName, buttonText, new float[0]);
                return;
        }
    }

    /**
     * Builds a type-0 job with the list as target and the item as argument.
     */
    public TaskRunnable(ArrayList list, EffectItem item, EffectsController controller) {
        type = 0;
        this.target = list;
        this.argument = item;
    }
}
