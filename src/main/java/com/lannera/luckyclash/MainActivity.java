/*
 * Styles the status and navigation bars, then installs a Compose host view as the activity content
 * and registers this activity as owner on the decor view where none is found. Content is the root
 * composable: it remembers the current screen, league tab, an AudioSettingsStore and five settings
 * states read once from that store's preferences, stores callbacks in static BattleScreen fields,
 * and emits a full-size node holding the game fragment container. On the "main" screen that node
 * also draws the main screen, with volume and vibration callbacks. syncAudioSettings copies the
 * stored audio values into AudioManager2 when the game fragment and its config exist.
 */
package com.lannera.luckyclash;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import layout.FillElement;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.audio.AndroidGameFragment;
import app.audio.AudioSettingsStore;

import game.callbacks.ActionCallback;
import game.callbacks.ActivityCallback;
import callbacks.ContentBlock;
import game.callbacks.DispatchCallback;
import game.callbacks.FilterCallback;
import game.callbacks.PositionCallback;
import game.callbacks.PrefsSupplier;
import game.callbacks.ProgressCallback;
import game.callbacks.SoundVolumeCallback;
import callbacks.StartupEffect;

import app.config.AudioManager2;

import contentview.ContentDefaults;

import app.tasks.IdProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import host.GameHost;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.SequencesKt;

import lambdas.ComposableLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import layout.LayoutPolicy;

import nodes.NodeFactory;
import nodes.NodeOps;
import nodes.NodeSetter;

import platform.ComposeHostView;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.LocalsMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.Slots;
import runtime.StateEqualityPolicy;
import runtime.ValueSource;

import savedstate.SavedStateLookup;
import savedstate.SavedStateOwner;

import app.effects.BattleScreen;

import systembars.BarStyle;
import systembars.BarStyler;
import systembars.DarkModeDetector;
import systembars.LegacyBarStyler;
import systembars.ModernBarStyler;
import systembars.ScrimColors;

import ui.Alignments;

import util.HashUtils;

import app.device.helpers.AppUtils;

public final class MainActivity extends IdProvider implements GameHost {
    /**
     * Always 0; it is assigned once in the static initializer below.
     */
    public static final int stability;
    /**
     * Created on the first getValue by PrefsSupplier with kind 0; readPreferences is its accessor.
     * Content reads audio settings through AudioSettingsStore.preferences, not through this field.
     */
    public final Lazy preferences = LazyKt.lazy(new PrefsSupplier(this, 0));

    static {
        stability = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme has to be set before super.onCreate so the window and views created during it
        // use the app theme.
        setTheme(R.style.Theme_LuckyClash);
        super.onCreate(bundle);
        DarkModeDetector darkModeDetector = DarkModeDetector.instance;
        // The status bar gets 0 for both scrim colors, while the navigation bar below uses the
        // light and dark scrims; both styles share one dark-mode detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, darkModeDetector);
        int lightScrim = ScrimColors.light;
        BarStyle navigationBarStyle = new BarStyle(lightScrim, ScrimColors.dark, darkModeDetector);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both flags are computed by the same detector from the decor view's resources.
        boolean darkStatusBar = ((Boolean) darkModeDetector.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean darkNavigationBar = ((Boolean) darkModeDetector.invoke(resources2)).booleanValue();
        // API 29 and above get ModernBarStyler; older releases use LegacyBarStyler.
        BarStyler barStyler = Build.VERSION.SDK_INT >= 29 ? new ModernBarStyler() : new LegacyBarStyler();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        barStyler.apply(statusBarStyle, navigationBarStyle, window, decorView, darkStatusBar, darkNavigationBar);
        // The same lambda goes to whichever host view ends up as the content, whether reused or
        // new.
        ComposableLambda composableLambda = new ComposableLambda(-2081185225, true, new ContentBlock(this, 1));
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        // Looks at the first child of android.R.id.content; if it is already a ComposeHostView,
        // only its content is replaced and the method returns, skipping the owner registration and
        // setContentView below.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
            return;
        }
        // Otherwise a new host view is built, and owners are registered on the decor view before
        // setContentView attaches it.
        ComposeHostView composeView2 = new ComposeHostView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composableLambda);
        View decorView2 = getWindow().getDecorView();
        if (i0_2.d(decorView2) == null) {
            i0_2.e(decorView2, this);
        }
        // Tags this activity on the decor view only when the sequence built from the decor view
        // yields no existing owner, so an existing owner is kept.
        if ((p0_2) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decorView2, q0_2.d), q0_2.e)) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        // Same pattern for the saved-state owner: parentStep produces the sequence from the decor
        // view, ownerStep maps each element, and this activity is set only if nothing is found.
        if ((SavedStateOwner) SequencesKt.firstOrNull(SequencesKt.mapNotNull(SequencesKt.generateSequence(decorView2, SavedStateLookup.parentStep), SavedStateLookup.ownerStep)) == null) {
            BattleScreen.setSavedStateOwner(decorView2, this);
        }
        setContentView(composeView2, ContentDefaults.layoutParams);
    }

    // Root screen: restores the stored audio settings, wires the screen callbacks and hosts the game fragment
    public final void Content(int changed, Composer composer) {
        StateEqualityPolicy fallback = StateEqualityPolicy.defaultPolicy;
        composer.startRestartGroup(406905369);
        // Value 4 marks this activity as changed, and 2 as unchanged. With changed = 0 and this
        // unchanged, (2|0)&3 = 2, so the body is skipped when the composer allows skipping. With
        // this changed, (4|0)&3 = 0 and the body runs.
        if ((((composer.changed(this) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1501993568);
            boolean thisChanged = composer.changed(this);
            // Each remembered slot follows one pattern: read the slot, build a new value when it
            // holds Slots.empty (first composition) or a listed input changed, then store it back.
            // The distinct group keys keep the slots apart.
            Object effectSlot = composer.rememberedValue();
            Object empty = Slots.empty;
            if (thisChanged || effectSlot == empty) {
                // The startup effect is rebuilt whenever this activity instance reports a change.
                effectSlot = new StartupEffect(this, null, 0);
                composer.updateRememberedValue(effectSlot);
            }
            Function2 startupEffect = (Function2) effectSlot;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            // Unit is one shared object, so the key passed with the effect is the same on every
            // composition.
            ComposeUtils.LandscapeScreenLock(composer, unit, startupEffect);
            composer.startReplaceGroup(1502004142);
            Object screenSlot = composer.rememberedValue();
            if (screenSlot == empty) {
                // Starts on "main". The showScreenAction callback below holds this state, and any
                // other value leaves only the fragment container in the node.
                screenSlot = ComposeUtils.stateOf("main", fallback);
                composer.updateRememberedValue(screenSlot);
            }
            MutableState currentScreen = (MutableState) screenSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502005961);
            Object tabSlot = composer.rememberedValue();
            if (tabSlot == empty) {
                // League tab index starts at 0 and is handed to drawMainScreen as the current tab.
                tabSlot = ComposeUtils.stateOf(0, fallback);
                composer.updateRememberedValue(tabSlot);
            }
            MutableState leaguesTab = (MutableState) tabSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502008095);
            Object storeSlot = composer.rememberedValue();
            if (storeSlot == empty) {
                // The store is built once for this slot and shared by every callback below, so
                // they all read and write through the same preferences object.
                storeSlot = new AudioSettingsStore(this);
                composer.updateRememberedValue(storeSlot);
            }
            AudioSettingsStore audioStore = (AudioSettingsStore) storeSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502010702);
            Object musicEnabledSlot = composer.rememberedValue();
            if (musicEnabledSlot == empty) {
                // Stored values are read only when these slots are first filled; afterwards the
                // states change only through the callbacks. Defaults are music on at 0.7, sound on
                // at 1.0 and vibration on, the same defaults syncAudioSettings uses.
                musicEnabledSlot = ComposeUtils.stateOf(Boolean.valueOf(audioStore.preferences.getBoolean("music_enabled", true)), fallback);
                composer.updateRememberedValue(musicEnabledSlot);
            }
            MutableState musicEnabled = (MutableState) musicEnabledSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502013741);
            Object musicVolumeSlot = composer.rememberedValue();
            if (musicVolumeSlot == empty) {
                musicVolumeSlot = ComposeUtils.stateOf(Float.valueOf(audioStore.preferences.getFloat("music_volume", 0.7f)), fallback);
                composer.updateRememberedValue(musicVolumeSlot);
            }
            MutableState musicVolume = (MutableState) musicVolumeSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502016782);
            Object soundEnabledSlot = composer.rememberedValue();
            if (soundEnabledSlot == empty) {
                soundEnabledSlot = ComposeUtils.stateOf(Boolean.valueOf(audioStore.preferences.getBoolean("sound_enabled", true)), fallback);
                composer.updateRememberedValue(soundEnabledSlot);
            }
            MutableState soundEnabled = (MutableState) soundEnabledSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502019821);
            Object soundVolumeSlot = composer.rememberedValue();
            if (soundVolumeSlot == empty) {
                soundVolumeSlot = ComposeUtils.stateOf(Float.valueOf(audioStore.preferences.getFloat("sound_volume", 1.0f)), fallback);
                composer.updateRememberedValue(soundVolumeSlot);
            }
            MutableState soundVolume = (MutableState) soundVolumeSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502022994);
            Object vibrationSlot = composer.rememberedValue();
            if (vibrationSlot == empty) {
                vibrationSlot = ComposeUtils.stateOf(Boolean.valueOf(audioStore.preferences.getBoolean("vibration_enabled", true)), fallback);
                composer.updateRememberedValue(vibrationSlot);
            }
            // Held as a ValueSource, but it is the MutableState created above; DispatchCallback
            // receives it together with the store.
            ValueSource vibrationEnabled = (MutableState) vibrationSlot;
            composer.endGroup(false);
            composer.startReplaceGroup(1502026257);
            // Registers the screen callbacks once per composition
            if (composer.rememberedValue() == empty) {
                // These are static fields on BattleScreen, so each new registration overwrites the
                // previous callbacks.
                BattleScreen.fallbackAction = new FilterCallback(0);
                BattleScreen.trophyReader = new PrefsSupplier(this, 1);
                BattleScreen.addTrophiesAction = new ProgressCallback(0, this);
                BattleScreen.showScreenAction = new PositionCallback(currentScreen, leaguesTab, 0);
                BattleScreen.vibrateAction = new ActionCallback(this, 0, audioStore);
                // Storing Unit fills the slot, so the assignments above are skipped on later
                // passes. The static fields keep references to this activity, the store and the
                // screen states.
                composer.updateRememberedValue(unit);
            }
            composer.endGroup(false);
            // The same fill element serves as the box modifier and is also passed to
            // FragmentContainer and drawMainScreen.
            FillElement fillElement = c_2.c;
            LayoutPolicy boxPolicy = s.l_2.e(Alignments.defaultAlignment, false);
            int keyHash = composer.compositeKeyHash;
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = r0.m_2.b(composer, fillElement);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOps.factory;
            // A node is created when the composer is inserting; otherwise the existing one is
            // reused. The setters below then apply the layout policy, locals, key hash and
            // modifier, in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.applySetter(composer, boxPolicy, NodeOps.policySetter);
            ComposeUtils.applySetter(composer, locals, NodeOps.localsSetter);
            NodeSetter keySetter = NodeOps.keySetter;
            // The key hash is applied only on insert or when the remembered value differs from the
            // current hash, so an unchanged key is not set again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                HashUtils.applyKeyHash(keyHash, composer, keyHash, keySetter);
            }
            ComposeUtils.applySetter(composer, materialized, NodeOps.modifierSetter);
            // The fragment container is emitted first in this node, before the main screen.
            AppUtils.FragmentContainer(fillElement, composer, 6);
            composer.startReplaceGroup(1495623301);
            // The main screen is drawn only on "main"; its state values are read here so
            // drawMainScreen receives plain values.
            if (Intrinsics.areEqual((String) currentScreen.getValue(), "main")) {
                int currentTab = ((Number) leaguesTab.getValue()).intValue();
                boolean musicEnabled2 = (Boolean) musicEnabled.getValue();
                float musicVolume2 = ((Number) musicVolume.getValue()).floatValue();
                boolean soundEnabled2 = (Boolean) soundEnabled.getValue();
                float soundVolume2 = ((Number) soundVolume.getValue()).floatValue();
                boolean vibrationEnabled2 = (Boolean) vibrationEnabled.getValue();
                composer.startReplaceGroup(1495631641);
                // The non-short-circuit | makes both changed checks run every time, which keeps
                // the composer's slot reads in the same order on each pass.
                boolean musicChanged = composer.changed(audioStore) | composer.changed(this);
                Object musicCallbackSlot = composer.rememberedValue();
                if (musicChanged || musicCallbackSlot == empty) {
                    // Besides their own volume and enabled states, the trailing 1 here and the 0
                    // in the sound callback are the only difference in how the two callbacks are
                    // built.
                    musicCallbackSlot = new SoundVolumeCallback(audioStore, this, musicVolume, musicEnabled, 1);
                    composer.updateRememberedValue(musicCallbackSlot);
                }
                Function1 onMusicVolumeChange = (Function1) musicCallbackSlot;
                composer.endGroup(false);
                composer.startReplaceGroup(1495646873);
                boolean soundChanged = composer.changed(audioStore) | composer.changed(this);
                Object soundCallbackSlot = composer.rememberedValue();
                if (soundChanged || soundCallbackSlot == empty) {
                    SoundVolumeCallback soundCallback = new SoundVolumeCallback(audioStore, this, soundVolume, soundEnabled, 0);
                    composer.updateRememberedValue(soundCallback);
                    soundCallbackSlot = soundCallback;
                }
                Function1 onSoundVolumeChange = (Function1) soundCallbackSlot;
                composer.endGroup(false);
                composer.startReplaceGroup(1495660841);
                boolean storeChanged = composer.changed(audioStore);
                Object vibrationCallbackSlot = composer.rememberedValue();
                if (storeChanged || vibrationCallbackSlot == empty) {
                    // The vibration callback depends only on the store, so only a store change
                    // rebuilds it.
                    vibrationCallbackSlot = new DispatchCallback(audioStore, 0, vibrationEnabled);
                    composer.updateRememberedValue(vibrationCallbackSlot);
                }
                Function1 onVibrationToggle = (Function1) vibrationCallbackSlot;
                composer.endGroup(false);
                // Two middle arguments are passed as null, and 6 is the changed mask for this
                // call.
                BattleScreen.drawMainScreen(fillElement, currentTab, null, null, musicEnabled2, musicVolume2, onMusicVolumeChange, soundEnabled2, soundVolume2, onSoundVolumeChange, vibrationEnabled2, onVibrationToggle, composer, 6);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // A null scope means no recompose scope was recorded for this group. Otherwise its block
        // is set so the group can run again with the same changed flags and this activity.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActivityCallback(changed, 0, this);
        }
    }

    /**
     * The first call runs PrefsSupplier kind 0 to create the preferences; a null result makes the
     * check throw a NullPointerException.
     */
    public final SharedPreferences readPreferences() {
        Object value = this.preferences.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    // Pushes the stored audio settings to the running game, if its fragment is attached
    public final void syncAudioSettings(AudioSettingsStore audioStore) {
        // Nothing happens when no fragment has this tag or the fragment found is not an
        // AndroidGameFragment.
        Object fragment = getFragmentRegistry().findByTag("gdx_game_fragment");
        AndroidGameFragment androidGameFragment = null;
        if (fragment instanceof AndroidGameFragment) {
            androidGameFragment = (AndroidGameFragment) fragment;
        }
        if (androidGameFragment != null) {
            // Values come from the stored preferences, not from Content's states, so a change has
            // to be saved before this call for the game to receive it.
            SharedPreferences preferences = audioStore.preferences;
            Object musicEnabled = Boolean.valueOf(preferences.getBoolean("music_enabled", true));
            Object musicVolume = Float.valueOf(preferences.getFloat("music_volume", 0.7f));
            Object soundEnabled = Boolean.valueOf(preferences.getBoolean("sound_enabled", true));
            Object soundVolume = Float.valueOf(preferences.getFloat("sound_volume", 1.0f));
            // With the fragment attached but its config still null, the values are read but not
            // applied.
            if (androidGameFragment.config != null) {
                AudioManager2.initializeSettings(((Boolean) musicEnabled).booleanValue(), ((Number) musicVolume).floatValue(), ((Boolean) soundEnabled).booleanValue(), ((Number) soundVolume).floatValue());
            }
        }
    }
}
