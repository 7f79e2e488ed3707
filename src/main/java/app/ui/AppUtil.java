/*
 * Static helpers for an Android game UI built on androidx.compose: composables that draw a painter
 * or bitmap in a semantics-tagged box and lay out a privacy-consent panel, JSON loaders for the
 * main scene config and an sdk.AuthToken, and small text, color, key-event and exception
 * utilities. loadMainSceneConfig reads config/main_scene.json and hands sections to the parse*
 * helpers and computeTopOffset, each with its own defaults. It returns defaultSceneConfig when the
 * asset is unavailable or an Exception escapes parsing. SemanticImage delegates to SemanticBox.
 * closeIcon caches its result in the static cachedCloseIcon, and mergeTextStyle updates a shared
 * locale cache under a lock.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.LocaleList;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import layout.FillElement;
import ui.AppendedSemanticsElement;

import app.config.KingConfig;
import app.config.MainSceneConfig;
import app.config.Rarity;
import app.config.TowerConfig;
import app.config.WaypointConfig;

import app.theme.AppTheme;
import app.theme.Dimens;
import app.theme.ThemeColors;

import app.ui2.AcceptButtonCache;
import app.ui2.NineSliceConfig;
import app.ui2.NineSliceFrameConfig;
import app.ui2.OpenLinkAction;
import app.ui2.SetStateAction;
import app.ui2.UiWinLosePanelConfig;
import app.ui2.WinLosePanelConfig;

import b2.u_2;

import c0.n_2;

import com.lannera.luckyclash.R;

import app.painter.b_2;

import e1.a0;
import e1.e_2;

import f0.k1_2;
import f0.p1_2;
import f0.p_2;
import f0.u0_2;

import i2.c_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;

import m6.x_2;

import n1.r_2;

import org.json.JSONArray;
import org.json.JSONObject;

import p.k0_2;

import p1.f_2;
import p1.j_2;

import q1.q0_2;

import r0.d_2;
import r0.l_2;
import r0.m_2;

import s.h_2;
import s.k_2;

import x1.d0_2;
import x1.q_2;
import x1.s_2;
import x1.y_2;

import y0.g;
import y0.h0_2;
import y0.n0_2;
import y0.t_2;

import z6.i_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class AppUtil {
    /**
     * Null until closeIcon first runs, then holds the icon built on that call.
     */
    public static e_2 cachedCloseIcon;
    public static boolean isLoaded;
    public static Method addSuppressedMethod;

    /**
     * printStackTrace writes the full trace, including causes and suppressed exceptions, so the
     * returned string holds all of them.
     */
    public static String stackTraceToString(Exception exception) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exception.printStackTrace(printWriter);
        // flush pushes anything the PrintWriter still buffers into the StringWriter before its
        // contents are read.
        printWriter.flush();
        String result = stringWriter.toString();
        i_2.e(result, "toString(...)");
        return result;
    }

    /**
     * Returns a new c_2 built from 1.0F and 1.0F on each call.
     */
    public static c_2 unitSize() {
        return new c_2(1.0F, 1.0F);
    }

    /**
     * Composes painter inside a box aligned by r0.a_2.e, adding contentDescription as appended
     * semantics when it is non-null. dirty keeps a pair of flags per parameter slot: 2/4 for
     * painter, 16/32 for contentDescription, 128/256 for modifier, then 1024/2048, 65536/131072
     * and 524288/1048576 for the alignment, the 1.0F value and the null argument that are fixed
     * inside this method.
     */
    public static final void SemanticBox(b_2 painter, String contentDescription, l_2 modifier, p_2 composer, int changed) {
        d_2 alignment = r0.a_2.e;
        composer.W(1142754848);
        // composer.h's verdict on painter is ORed into whatever changed already holds, while the
        // description slot is filled from composer.f only when the caller left its bits (0x30) at
        // zero.
        int dirty = (composer.h(painter) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(contentDescription) ? 32 : 16;
        }
        // Same rule for the modifier slot: the caller's bits under 0x180 win, and composer.f is
        // asked only when they are zero.
        int dirtyModifier = (changed & 0x180) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty;
        // The slots for r0.a_2.e, 1.0F and null are filled from composer.f and composer.c on every
        // call, since no caller bits are consulted for them.
        int dirtyAll = (composer.f(alignment) ? 2048 : 1024) | dirtyModifier | (composer.c(1.0F) ? 131072 : 65536)
                | (composer.f(null) ? 1048576 : 524288);
        // The mask 0x92493 picks bit 0 plus the low flag of every slot, and 599186 is 0x92492. So
        // this branch is taken only when bit 0 is clear, each slot carries its low flag (2, 16,
        // 128, 1024, 65536, 524288) and composer.D() returns true. Any high flag, such as 4 for
        // the painter, sends control to the else branch.
        if ((0x92493 & dirtyAll) == 599186 && composer.D()) {
            composer.Q();
        } else {
            l_2 semantics;
            if (contentDescription != null) {
                composer.V(1040258775);
                // Bits 4 to 6 equal to 32 mean the description slot carries its high flag. That,
                // or the sentinel f0.l_2.a from composer.M(), rebuilds the n_2 wrapper; otherwise
                // the stored wrapper is reused.
                boolean descriptionChanged = (dirtyAll & 0x70) == 32;
                Object remembered = composer.M();
                if (descriptionChanged || remembered == f0.l_2.a) {
                    remembered = new n_2(contentDescription, 1);
                    composer.d0(remembered);
                }
                kotlin.jvm.functions.Function1 properties = (kotlin.jvm.functions.Function1) remembered;
                AtomicInteger lastSemanticsId = v1.i_2.a;
                semantics = new AppendedSemanticsElement(properties, false);
                composer.q(false);
            } else {
                composer.V(1040398089);
                composer.q(false);
                // A null description skips the remembered wrapper and passes r0.i_2.a as the
                // semantics argument. composer.V and composer.q(false) are still called as a pair,
                // so both branches make matching calls.
                semantics = r0.i_2.a;
            }
            // The chain is built inside-out: the caller's modifier gets the semantics value
            // appended through d, that result goes to ui.graphics.a_2.b with zero floats and the
            // true flag, and the outcome goes to ui.draw.a_2.b together with painter.
            l_2 painted = androidx.compose.ui.draw.a_2.b(androidx.compose.ui.graphics.a_2.b(modifier.d(semantics), 0.0F, 0.0F,
                    0.0F, 0.0F, null, true, 126975), painter, null, 2);
            // Node step, repeated in BackgroundBox and three times in PrivacyConsentScreen: read
            // composer.N as keyHash, build the materialized modifier and take the locals from
            // composer.m(), call composer.X(), then branch on composer.M.
            int keyHash = composer.N;
            l_2 materialized = m_2.b(composer, painted);
            k1_2 locals = composer.m();
            f_2.K8.getClass();
            j_2 constructor = p1.e_2.b;
            composer.X();
            // When composer.M is true the constructor is passed to composer.l; otherwise
            // composer.g0() is called. Either way, the following f0.d_2.M calls pair each value
            // with its own p1.e_2 setter.
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            p1.d_2 setMeasurePolicy = p1.e_2.e;
            f0.d_2.M(composer, k0_2.a, setMeasurePolicy);
            f0.d_2.M(composer, locals, p1.e_2.d);
            f0.d_2.M(composer, materialized, p1.e_2.c);
            p1.d_2 setKeyHash = p1.e_2.f;
            // keyHash is written through j4.a_2.q when composer.M is true or when the value from
            // composer.M() differs from keyHash under i_2.a; otherwise this step is skipped.
            if (composer.M || !i_2.a(composer.M(), keyHash)) {
                j4.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            // Matches the composer.X() above; in the branch that calls composer.Q(), neither call
            // happens.
            composer.q(true);
        }
        // composer.v() may return null, and then nothing is stored. Otherwise scope.d receives a
        // SemanticBoxRestart holding the original painter, description and modifier, plus the
        // caller's changed bits rather than the computed dirty value.
        p1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SemanticBoxRestart(painter, contentDescription, modifier, changed);
        }
    }

    /**
     * Wraps imageBitmap in a remembered d1.a_2 built from it and its pixel size, then forwards it
     * to SemanticBox. imageBitmap.a must be a non-null Bitmap, since its width and height are read
     * first.
     */
    public static final void SemanticImage(g imageBitmap, String contentDescription, l_2 modifier, p_2 composer, int changed) {
        Bitmap bitmap = imageBitmap.a;
        // The d1.a_2 is rebuilt when composer.f reports imageBitmap or when composer.M() returns
        // the sentinel f0.l_2.a; otherwise the stored one is reused across calls.
        boolean invalid = composer.f(imageBitmap);
        Object remembered = composer.M();
        if (invalid || remembered == f0.l_2.a) {
            // Width and height are combined by f4.n_2.d into the single long handed to d1.a_2.
            long packedSize = f4.n_2.d(bitmap.getWidth(), bitmap.getHeight());
            remembered = new d1.a_2(imageBitmap, packedSize);
            composer.d0(remembered);
        }
        // 0x3ffff0 clears bits 0 to 3 and keeps bits 4 to 21, so the caller's flags for the
        // imageBitmap slot are dropped and SemanticBox computes the painter slot itself. The other
        // slots keep their positions; for example, changed 0x36 becomes 0x30.
        SemanticBox((d1.a_2) remembered, contentDescription, modifier, composer, 0x3ffff0 & changed);
    }

    /**
     * Emits one node with the k_2.c measure policy and the caller's modifier and no children,
     * using the same composer call order as the node step in SemanticBox. Unlike the other
     * composables here, it takes no changed flags and stores nothing in a restart scope.
     */
    public static final void BackgroundBox(p_2 composer, l_2 modifier) {
        k_2 measurePolicy = k_2.c;
        int keyHash = composer.N;
        l_2 materialized = m_2.b(composer, modifier);
        k1_2 locals = composer.m();
        f_2.K8.getClass();
        j_2 constructor = p1.e_2.b;
        a1.b_2 applier = composer.a;
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, measurePolicy, p1.e_2.e);
        f0.d_2.M(composer, locals, p1.e_2.d);
        f0.d_2.M(composer, materialized, p1.e_2.c);
        p1.d_2 setKeyHash = p1.e_2.f;
        if (composer.M || !i_2.a(composer.M(), keyHash)) {
            j4.a_2.q(keyHash, composer, keyHash, setKeyHash);
        }
        composer.q(true);
    }

    /**
     * Shows a full-screen overlay with a width-capped panel: a nine-slice frame bitmap behind a
     * padded column holding a title, body text, two link texts and an accept button that receives
     * onAccept. The nine-slice config, the panel config and the frame bitmap are loaded from
     * assets only when their slot holds the sentinel, so repeated calls reuse them.
     */
    public static final void PrivacyConsentScreen(int changed, p_2 composer, l_2 modifier, kotlin.jvm.functions.Function0 onAccept) {
        i_2.f(onAccept, "onAccept");
        composer.W(-2051454644);
        // 0x30 is ORed in unconditionally, so bits 4 and 5 are always set. Only onAccept's flag (4
        // or 2 from composer.h) and the caller's changed bits vary.
        int dirty = changed | (composer.h(onAccept) ? 4 : 2) | 0x30;
        l_2 resultModifier;
        // 0x13 tests bits 0, 1 and 4, and bit 4 is always set, so 18 matches exactly when bit 0 is
        // clear and bit 1 is set. For example, changed 0 with composer.h false gives 0x32 & 0x13 =
        // 0x12. Only then is composer.D() consulted, and that branch keeps the caller's modifier
        // as resultModifier.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
            resultModifier = modifier;
        } else {
            Context context = (Context) composer.k(q0_2.b);
            composer.V(112972677);
            Object rememberedNineSlice = composer.M();
            u0_2 empty = f0.l_2.a;
            // There is no invalidation key here: the nine-slice config is parsed from assets only
            // for the sentinel, and a change of context does not reload it.
            if (rememberedNineSlice == empty) {
                AssetManager assets = context.getAssets();
                i_2.e(assets, "getAssets(...)");
                rememberedNineSlice = app.resources.GameUtils.loadNineSlice(assets);
                composer.d0(rememberedNineSlice);
            }
            NineSliceConfig nineSliceConfig = (NineSliceConfig) rememberedNineSlice;
            composer.q(false);
            composer.V(112975240);
            Object rememberedPanelConfig = composer.M();
            // Same one-time load for the win/lose panel config, under its own composer.V key.
            if (rememberedPanelConfig == empty) {
                AssetManager assets = context.getAssets();
                i_2.e(assets, "getAssets(...)");
                rememberedPanelConfig = app.resources.GameUtils.loadWinLosePanel(assets);
                composer.d0(rememberedPanelConfig);
            }
            UiWinLosePanelConfig uiWinLosePanelConfig = (UiWinLosePanelConfig) rememberedPanelConfig;
            composer.q(false);
            // frame comes from nineSliceConfig.list; its asset path feeds the bitmap load, and its
            // centerSlice feeds the drawBitmapImage call below.
            NineSliceFrameConfig frame = nineSliceConfig.list;
            composer.V(112978006);
            Object rememberedBitmap = composer.M();
            // The bitmap is decoded only when the slot holds the sentinel; the resulting Bitmap,
            // or null, is stored with composer.d0 and reused.
            if (rememberedBitmap == empty) {
                // A missing or unreadable frame asset leaves the bitmap null.
                try {
                    InputStream stream = context.getAssets().open(frame.asset);
                    try {
                        rememberedBitmap = BitmapFactory.decodeStream(stream);
                    } catch (Throwable error) {
                        a.a_2.i(stream, error);
                        throw error;
                    }
                    a.a_2.i(stream, null);
                } catch (Exception e) {
                    rememberedBitmap = null;
                }
                composer.d0(rememberedBitmap);
            }
            Bitmap bitmap = (Bitmap) rememberedBitmap;
            composer.q(false);
            WinLosePanelConfig panel = uiWinLosePanelConfig.panel;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long overlayColor = ThemeColors.overlay;
            // The outer box takes fillMaxSize with overlayColor at 0.7F, and a box policy built on
            // r0.a_2.e, the same alignment SemanticBox uses.
            l_2 background = androidx.compose.foundation.a_2.a(fillMaxSize, t_2.b(overlayColor, 0.7F), h0_2.a);
            r_2 boxPolicy = s.l_2.e(r0.a_2.e, false);
            int keyHash = composer.N;
            k1_2 locals = composer.m();
            l_2 materialized = m_2.b(composer, background);
            f_2.K8.getClass();
            j_2 constructor = p1.e_2.b;
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            p1.d_2 setMeasurePolicy = p1.e_2.e;
            f0.d_2.M(composer, boxPolicy, setMeasurePolicy);
            p1.d_2 setLocals = p1.e_2.d;
            f0.d_2.M(composer, locals, setLocals);
            p1.d_2 setKeyHash = p1.e_2.f;
            if (composer.M || !i_2.a(composer.M(), keyHash)) {
                j4.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }
            p1.d_2 setModifier = p1.e_2.c;
            f0.d_2.M(composer, materialized, setModifier);
            float maxWidth = panel.widthMax;
            r0.i_2 modifierCompanion = r0.i_2.a;
            // The panel box gets panel.widthMax alongside 0.0F through c_2.m, and its policy uses
            // r0.a_2.a rather than the outer box's alignment.
            l_2 panelModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 0.0F, maxWidth, 1));
            r_2 panelPolicy = s.l_2.e(r0.a_2.a, false);
            int panelKeyHash = composer.N;
            k1_2 panelLocals = composer.m();
            l_2 panelMaterialized = m_2.b(composer, panelModifier);
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            f0.d_2.M(composer, panelPolicy, setMeasurePolicy);
            f0.d_2.M(composer, panelLocals, setLocals);
            if (composer.M || !i_2.a(composer.M(), panelKeyHash)) {
                j4.a_2.q(panelKeyHash, composer, panelKeyHash, setKeyHash);
            }
            f0.d_2.M(composer, panelMaterialized, setModifier);
            // The frame bitmap is drawn in the panel box before the column is emitted, with
            // overlayColor and frame.centerSlice. bitmap may be null when the asset failed to
            // load.
            app.effects.BattleScreen.drawBitmapImage(bitmap, androidx.compose.foundation.layout.a_2.a.b(), overlayColor, frame.centerSlice, composer, 3456, 0);
            // Dimens.panelPadding goes into the column's modifier and Dimens.spacing into its
            // arrangement through h_2.h; horizontal alignment is r0.a_2.m.
            l_2 columnModifier = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(modifierCompanion,
                    1.0F)), Dimens.panelPadding);
            r0.b_2 horizontalAlignment = r0.a_2.m;
            s.d_2 topArrangement = h_2.a;
            s.r_2 columnPolicy = s.p_2.a(h_2.h(Dimens.spacing), horizontalAlignment, composer, 54);
            int columnKeyHash = composer.N;
            k1_2 columnLocals = composer.m();
            l_2 columnMaterialized = m_2.b(composer, columnModifier);
            composer.X();
            if (composer.M) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            f0.d_2.M(composer, columnPolicy, setMeasurePolicy);
            f0.d_2.M(composer, columnLocals, setLocals);
            if (composer.M || !i_2.a(composer.M(), columnKeyHash)) {
                j4.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            f0.d_2.M(composer, columnMaterialized, setModifier);
            long white = t_2.b;
            d0_2 titleStyle = AppTheme.titleStyle;
            // Title and body pass h2.f_2(3), with white for the title and ThemeColors.bodyText for
            // the body. The two link texts further down pass linkDecoration instead and carry a
            // modifier built from their action.
            c0.j1_2.b("Terms & Privacy Policy", androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), white, 0L, 0L, null,
                    new h2.f_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 438, 1572864, 65016);
            long bodyColor = ThemeColors.bodyText;
            d0_2 bodyStyle = AppTheme.bodyStyle;
            c0.j1_2.b("By using this app, you agree to our Terms & Conditions and Privacy Policy. We use third-party services for ads and analytics. Your data is processed in accordance with GDPR and applicable privacy laws.",
                    null, bodyColor, 0L, 0L, null, new h2.f_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 390, 1572864, 65018);
            composer.V(-1798538398);
            boolean contextChanged = composer.h(context);
            Object rememberedPrivacyAction = composer.M();
            // The privacy action is rebuilt when composer.h reports the context or when the slot
            // holds the sentinel. OpenLinkAction gets 0 here and 1 for the terms link, and that
            // int is the only difference between the two.
            if (contextChanged || rememberedPrivacyAction == empty) {
                rememberedPrivacyAction = new OpenLinkAction(context, 0);
                composer.d0(rememberedPrivacyAction);
            }
            kotlin.jvm.functions.Function0 openPrivacyPolicy = (kotlin.jvm.functions.Function0) rememberedPrivacyAction;
            composer.q(false);
            l_2 privacyModifier = androidx.compose.foundation.a_2.e(openPrivacyPolicy);
            h2.g linkDecoration = h2.g.c_3;
            c0.j1_2.b("Privacy Policy", privacyModifier, bodyColor, 0L, 0L, linkDecoration, null, 0L, 0, false, 0, 0, bodyStyle, composer, 100663686, 1572864,
                    65272);
            composer.V(-1798524896);
            boolean contextChangedForTerms = composer.h(context);
            Object rememberedTermsAction = composer.M();
            // Same caching rule as the privacy action, keyed on the same context.
            if (contextChangedForTerms || rememberedTermsAction == empty) {
                rememberedTermsAction = new OpenLinkAction(context, 1);
                composer.d0(rememberedTermsAction);
            }
            kotlin.jvm.functions.Function0 openTerms = (kotlin.jvm.functions.Function0) rememberedTermsAction;
            composer.q(false);
            c0.j1_2.b("Terms & Conditions", androidx.compose.foundation.a_2.e(openTerms), bodyColor, 0L, 0L, linkDecoration, null, 0L, 0, false,
                    0, 0, bodyStyle, composer, 100663686, 1572864, 65272);
            // From here on, resultModifier is r0.i_2.a, not the caller's modifier. The accept
            // button's modifier is c_2.k applied to it with 180 and 48, and SetStateAction below
            // receives it.
            resultModifier = modifierCompanion;
            // dirty & 0xe keeps onAccept's flag bits 1 to 3 in the button's first slot, and
            // 0x180c30 adds fixed flags for the other arguments; for example, dirty 0x34 gives
            // 0x180c34. The button also gets the sound path sfx/button.wav and
            // AcceptButtonCache.acceptButtonContent.
            a.a_2.e(onAccept, androidx.compose.foundation.layout.c_2.k(resultModifier, 180, 48), false, "sfx/button.wav", 0.0F,
                    0.0F, AcceptButtonCache.acceptButtonContent, composer, dirty & 0xe | 0x180c30, 52);
            // These three composer.q(true) calls match, innermost first, the composer.X() calls
            // for the column, the panel box and the outer box.
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        p1_2 scope = composer.v();
        if (scope != null) {
            // When composer.v() returns a scope, stores onAccept, the resultModifier of whichever
            // branch ran, and the caller's original changed bits.
            scope.d = new SetStateAction(onAccept, resultModifier, changed);
        }
    }

    /**
     * Attaches exception to throwable as suppressed unless both are the same object. When u6.a_2.a
     * holds a level below 19, it invokes the reflective t6.a_2.a and does nothing if that is null;
     * when the level is null or 19 and up, it calls Throwable.addSuppressed directly. Anything
     * thrown, including an InvocationTargetException from the reflective call, is rethrown
     * unchecked by sneakyThrow.
     */
    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            i_2.f(throwable, "<this>");
            i_2.f(exception, "exception");
            // Throwable.addSuppressed rejects a throwable suppressing itself with
            // IllegalArgumentException, so the identical-object case is skipped instead of passed
            // on.
            if (throwable != exception) {
                Integer apiVersion = u6.a_2.a;
                if (apiVersion != null && apiVersion.intValue() < 19) {
                    Method addSuppressed = t6.a_2.a;
                    if (addSuppressed != null) {
                        addSuppressed.invoke(throwable, exception);
                        return;
                    }
                } else {
                    throwable.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks every top-level key of root. For each child object whose k string is non-empty, it
     * adds an entry made of the key, k split on commas, and v to the set returned by g4.c_2.a().
     * The method returns nothing; that set is its only output.
     */
    public static void readKeyValueEntries(JSONObject root) {
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject obj = root.optJSONObject(key);
            // Values that are not JSON objects, such as numbers, strings or arrays, are skipped
            // without error.
            if (obj == null) {
                continue;
            }
            // optString yields an empty string for a missing field, so a missing k is skipped
            // below and a missing v is stored as empty.
            String csv = obj.optString("k");
            String value = obj.optString("v");
            i_2.e(csv, "k");
            if (csv.length() == 0) {
                continue;
            }
            CopyOnWriteArraySet entries = g4.c_2.a();
            i_2.e(key, "key");
            // The split is literal, case-sensitive and unlimited, and it keeps empty pieces: k of
            // a,,b gives three parts with an empty middle one, while k of a gives one part.
            List keyParts = StringsKt.split(csv, new String[]{","}, false, 0);
            i_2.e(value, "v");
            entries.add(new g4.c_2(key, keyParts, value));
        }
    }

    /**
     * Restores an sdk.AuthToken from its JSON form. Required keys are read with get*, so a missing
     * one throws JSONException, while expired_permissions, data_access_expiration_time and
     * graph_domain are optional. Every failure is rethrown unchecked through sneakyThrow.
     */
    public static sdk.AuthToken accessTokenFromJson(JSONObject jsonObject) {
        try {
            // Versions up to 1, including 0 and negatives, are accepted; 2 or higher throws
            // e4.h_2. A missing version key already fails in getInt.
            if (jsonObject.getInt("version") > 1) {
                throw new e4.h_2("Unknown AccessToken serialization format.");
            }
            String token = jsonObject.getString("token");
            long expiresMilli = jsonObject.getLong("expires_at");
            // expires_at and last_refresh are epoch milliseconds passed straight to Date.
            Date expires = new Date(expiresMilli);
            JSONArray permissionsArray = jsonObject.getJSONArray("permissions");
            JSONArray declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions");
            JSONArray expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions");
            long lastRefreshMilli = jsonObject.getLong("last_refresh");
            Date lastRefresh = new Date(lastRefreshMilli);
            String sourceString = jsonObject.getString("source");
            i_2.e(sourceString, "jsonObject.getString(SOURCE_KEY)");
            // valueOf needs the exact enum constant name; any other text throws
            // IllegalArgumentException.
            sdk.TokenSource source = sdk.TokenSource.valueOf(sourceString);
            String applicationId = jsonObject.getString("application_id");
            String userId = jsonObject.getString("user_id");
            // A missing data access time defaults to 0, which becomes the epoch Date rather than
            // null.
            long dataAccessExpirationMillis = jsonObject.optLong("data_access_expiration_time", 0L);
            Date dataAccessExpirationTime = new Date(dataAccessExpirationMillis);
            // Because of the null fallback, graph_domain stays null when absent instead of
            // becoming an empty string.
            String graphDomain = jsonObject.optString("graph_domain", null);
            Object companion = sdk.AuthToken.DEFAULT_EXPIRATION;
            i_2.e(token, "token");
            i_2.e(applicationId, "applicationId");
            i_2.e(userId, "userId");
            i_2.e(permissionsArray, "permissionsArray");
            ArrayList permissions = x_2.F(permissionsArray);
            i_2.e(declinedPermissionsArray, "declinedPermissionsArray");
            ArrayList declinedPermissions = x_2.F(declinedPermissionsArray);
            // A missing expired_permissions array becomes an empty list, while permissions and
            // declined_permissions must be present.
            ArrayList expiredPermissions = expiredPermissionsArray == null ? new ArrayList<>() : x_2.F(expiredPermissionsArray);
            return new sdk.AuthToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expires, lastRefresh, dataAccessExpirationTime, graphDomain);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hard-coded scene returned when config/main_scene.json is unavailable or fails to parse. Most
     * values match the fallbacks in loadMainSceneConfig; gridColor 0.55, 0.72, 0.55, for example,
     * is #8CB88C divided by 255. A few slots differ: the seventh argument is 100.0 where
     * gridPaddingBottom defaults to 220.0, the two after bottomBarHeight are 48.0 and 12.0 instead
     * of 0.0, and playFieldPaddingTop is 20.0 where computeTopOffset gives 60.0 for an empty
     * config.
     */
    public static MainSceneConfig defaultSceneConfig() {
        Object colorDefaults = v3.a_2.e;
        kotlin.Pair[] rarityMultipliers = new kotlin.Pair[5];
        Float one = 1.0F;
        v3.a_2 gridColor = new v3.a_2(0.55F, 0.72F, 0.55F, 1.0F);
        v3.a_2 playFieldColor = new v3.a_2(0.55F, 0.72F, 0.55F, 1.0F);
        v3.a_2 towerColor = new v3.a_2(0.5F, 0.5F, 0.5F, 1.0F);
        v3.a_2 playerTowerColor = new v3.a_2(0.5F, 0.5F, 0.5F, 1.0F);
        v3.a_2 waypointColor = new v3.a_2(0.61F, 0.64F, 0.69F, 1.0F);
        v3.a_2 dropAreaHighlight = new v3.a_2(0.0F, 1.0F, 0.0F, 0.2F);
        v3.a_2 exoticContainer = new v3.a_2(0.0F, 0.0F, 0.0F, 0.5F);
        v3.a_2 bottomBarColor = new v3.a_2(1.0F, 1.0F, 1.0F, 1.0F);
        // Built with the one-argument TowerConfig constructor, unlike defaultTowers(), which also
        // passes y 0.5, size 60 and hp 5000.
        List towers = CollectionsKt.listOf(new TowerConfig[]{new TowerConfig(0.2F), new TowerConfig(0.5F), new TowerConfig(0.8F)});
        // Same three player towers as defaultPlayerTowers().
        List playerTowers = CollectionsKt.listOf(new TowerConfig[]{new TowerConfig(0.2F, 0.15F, 80.0F, 3000.0F), new TowerConfig(0.5F, 0.15F, 100.0F, 5000.0F),
                new TowerConfig(0.8F, 0.15F, 80.0F, 3000.0F)});
        v3.a_2 clearColor = new v3.a_2(0.12F, 0.12F, 0.15F, 1.0F);
        List waypoints = CollectionsKt.listOf(new WaypointConfig(0.5F, 0.5F, 24.0F));
        v3.a_2 towerBg = new v3.a_2(0.2F, 0.2F, 0.2F, 1.0F);
        v3.a_2 towerHigh = new v3.a_2(0.7F, 0.3F, 0.2F, 1.0F);
        v3.a_2 towerLow = new v3.a_2(1.0F, 0.3F, 0.2F, 1.0F);
        v3.a_2 playerTowerBg = new v3.a_2(0.2F, 0.2F, 0.2F, 1.0F);
        v3.a_2 playerTowerFill = new v3.a_2(0.2F, 0.5F, 0.9F, 1.0F);
        v3.a_2 heroBarBg = new v3.a_2(0.15F, 0.15F, 0.2F, 1.0F);
        v3.a_2 heroBarFill = new v3.a_2(0.2F, 0.5F, 0.9F, 1.0F);
        rarityMultipliers[0] = new kotlin.Pair(Rarity.COMMON, one);
        rarityMultipliers[1] = new kotlin.Pair(Rarity.RARE, one);
        rarityMultipliers[2] = new kotlin.Pair(Rarity.EPIC, one);
        rarityMultipliers[3] = new kotlin.Pair(Rarity.LEGENDARY, one);
        Float exoticMultiplier = 3.0F;
        rarityMultipliers[4] = new kotlin.Pair(Rarity.EXOTIC, exoticMultiplier);
        // COMMON through LEGENDARY map to 1.0 and EXOTIC to 3.0, the same values
        // parseDrawSizeMultipliers returns for a null object with default 3.0.
        Map drawSizeMultipliers = x_2.J(rarityMultipliers);
        v3.a_2 skillColor = new v3.a_2(1.0F, 0.9F, 0.3F, 1.0F);
        v3.a_2 stunnedColor = new v3.a_2(0.7F, 0.4F, 1.0F, 1.0F);
        v3.a_2 aoeColor = new v3.a_2(1.0F, 0.5F, 0.2F, 1.0F);
        v3.a_2 healColor = new v3.a_2(0.3F, 1.0F, 0.4F, 1.0F);
        v3.a_2 critColor = new v3.a_2(1.0F, 0.6F, 0.2F, 1.0F);
        // Matches the king fallbacks in loadMainSceneConfig, including the null projectile sprite
        // and size.
        KingConfig kingConfig = new KingConfig("config/out/king_back_melee_spritesheet_128px.png", 25, 200.0F, 1.2F, 0.9F, 0.0F, 0.0F,
                null, null);
        return new MainSceneConfig(6, 4, null, null, 50.0F, 100.0F, 100.0F, 96.0F, 120.0F, 0.0F, 56.0F, 48.0F, 12.0F, 40.0F,
                20.0F, 220.0F, gridColor, playFieldColor, towerColor, playerTowerColor, waypointColor, dropAreaHighlight,
                exoticContainer, bottomBarColor, towers, playerTowers, clearColor, 0.75F, 12.0F, 0.68F, 0.55F,
                0.1F, 0.1F, 1.5F, 120.0F, waypoints, 25.0F, 1.2F, 6.0F, towerBg, towerHigh, towerLow, 1.0F, 10.0F,
                playerTowerBg, playerTowerFill, 0.9F, 80.0F, 10.0F, heroBarBg, heroBarFill, 0.0F, 0.0F, 1.0F, 1.0F, 0.0F,
                3.0F, drawSizeMultipliers, 1.5F, 120.0F, 100.0F, 0.5F, 0.5F, 1.8F, skillColor, stunnedColor, aoeColor,
                healColor, critColor, kingConfig, 1.1F, 1.5F, 4.0F, 0.2F, 1.0F);
    }

    /**
     * Three player towers on y 0.15. The centre one at x 0.5 has size 100 and hp 5000, and those
     * at x 0.2 and 0.8 have 80 and 3000. A new list is built on each call.
     */
    public static List defaultPlayerTowers() {
        return CollectionsKt.listOf(new TowerConfig[]{new TowerConfig(0.2F, 0.15F, 80.0F, 3000.0F), new TowerConfig(0.5F, 0.15F, 100.0F, 5000.0F),
                new TowerConfig(0.8F, 0.15F, 80.0F, 3000.0F)});
    }

    /**
     * Three towers on y 0.5 at x 0.2, 0.5 and 0.8, each with size 60 and hp 5000. These are the
     * values parseTowers gives an empty JSON object.
     */
    public static List defaultTowers() {
        return CollectionsKt.listOf(new TowerConfig[]{new TowerConfig(0.2F, 0.5F, 60.0F, 5000.0F), new TowerConfig(0.5F, 0.5F, 60.0F, 5000.0F),
                new TowerConfig(0.8F, 0.5F, 60.0F, 5000.0F)});
    }

    // Before API 28 unhandled key events are tracked through view tags.
    public static boolean dispatchUnhandledKeyEvent(View view, KeyEvent event) {
        int keyEventFlag = v2.l_2.a;
        // From API 28 on, nothing is done and false is returned. Below it, true is returned once a
        // handler reference is found for the event's key code, including when its view has been
        // collected or is no longer attached.
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList managers = v2.k_2.d;
            v2.k_2 manager = (v2.k_2) view.getTag(R.id.tag_unhandled_key_event_manager);
            Reference handlerRef = null;
            // The per-view manager is created lazily and stored under
            // tag_unhandled_key_event_manager, so later events on the same view reuse it and its
            // SparseArray.
            if (manager == null) {
                manager = new v2.k_2();
                manager.a = null;
                manager.b = null;
                manager.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, manager);
            }
            Reference previousEventRef = manager.c;
            // The event is held weakly, and receiving the same KeyEvent object again skips the
            // lookup and returns false.
            if (previousEventRef == null || previousEventRef.get() != event) {
                manager.c = new WeakReference<>(event);
                if (manager.b == null) {
                    manager.b = new SparseArray<>();
                }
                SparseArray handledByViews = manager.b;
                // On release, the mapping for that key code is taken out, so it does not outlive the
                // key press.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int index = handledByViews.indexOfKey(event.getKeyCode());
                    if (index >= 0) {
                        handlerRef = (WeakReference) handledByViews.valueAt(index);
                        handledByViews.removeAt(index);
                    }
                }
                // For key-down events, or a key-up with no mapping, the mapping is only read here,
                // not removed.
                if (handlerRef == null) {
                    handlerRef = (WeakReference) handledByViews.get(event.getKeyCode());
                }
                if (handlerRef != null) {
                    View handler = (View) handlerRef.get();
                    if (handler != null && handler.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) handler.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int last = listeners.size() - 1;
                            if (last >= 0) {
                                listeners.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the icon on the first call and keeps it in cachedCloseIcon, which later calls return.
     * The path is given with n0_2(t_2.b): the first point, (19, 6.41), goes to pathBuilder.i, the
     * next eleven go to pathBuilder.g, then pathBuilder.c is called. The points are symmetric
     * about (12, 12) and outline two bars crossing diagonally.
     */
    public static final e_2 closeIcon() {
        e_2 imageVector = AppUtil.cachedCloseIcon;
        if (imageVector != null) {
            return imageVector;
        }
        e1.d_2 imageVectorBuilder = new e1.d_2("Filled.Close", false);
        int defaultFillType = a0.a;
        n0_2 solidColor = new n0_2(t_2.b);
        e1.f_2 pathBuilder = new e1.f_2(0);
        pathBuilder.i(19.0F, 6.41F);
        pathBuilder.g(17.59F, 5.0F);
        pathBuilder.g(12.0F, 10.59F);
        pathBuilder.g(6.41F, 5.0F);
        pathBuilder.g(5.0F, 6.41F);
        pathBuilder.g(10.59F, 12.0F);
        pathBuilder.g(5.0F, 17.59F);
        pathBuilder.g(6.41F, 19.0F);
        pathBuilder.g(12.0F, 13.41F);
        pathBuilder.g(17.59F, 19.0F);
        pathBuilder.g(19.0F, 17.59F);
        pathBuilder.g(13.41F, 12.0F);
        pathBuilder.c();
        e1.d_2.a(imageVectorBuilder, pathBuilder.a, solidColor);
        return AppUtil.cachedCloseIcon = imageVectorBuilder.b();
    }

    /**
     * Returns whatever token the holder currently has, which may be null, as isAccessTokenValid
     * checks.
     */
    public static sdk.AuthToken currentAccessToken() {
        return sdk.TokenManager.holder.get().currentToken;
    }

    /**
     * Treats indices 0 and 2 as horizontal bounds and 1 and 3 as vertical ones, then returns the
     * shorter side: [10, 20, 110, 70] gives width 100 and height 50, so 50. The array needs at
     * least four entries, and reversed bounds give a negative result.
     */
    public static final int minSideLength(int[] iArr) {
        int width = iArr[2] - iArr[0];
        int height = iArr[3] - iArr[1];
        return Math.min(width, height);
    }

    /**
     * A token whose expiry equals the current instant still counts as valid, because only a
     * strictly later now fails the after test; a null token is invalid.
     */
    public static boolean isAccessTokenValid() {
        sdk.AuthToken accessToken = sdk.TokenManager.holder.get().currentToken;
        return accessToken != null && !new Date().after(accessToken.expires);
    }

    /**
     * Builds the scene config from the asset section by section. Each section missing from the
     * JSON becomes an empty JSONObject, so every field read from it falls to its default. If the
     * reader reports the asset unavailable, or any Exception escapes, defaultSceneConfig is
     * returned instead, so a single bad field, such as a malformed color, discards the whole file.
     */
    public static MainSceneConfig loadMainSceneConfig() {
        t3.b_2 reader = new t3.b_2(((app.sdk.events.AssetFileAccess) app.resources.AudioPlayer.files).assets, "config/main_scene.json", 2);
        // reader.b() returning false yields the defaults without logging, unlike the parse-failure
        // path.
        if (!reader.b()) {
            return defaultSceneConfig();
        }
        try {
            JSONObject root = new JSONObject(reader.k());
            JSONObject gridObj = root.optJSONObject("grid");
            if (gridObj == null) {
                gridObj = new JSONObject();
            }
            JSONObject paddingsObj = root.optJSONObject("paddings");
            if (paddingsObj == null) {
                paddingsObj = new JSONObject();
            }
            JSONObject hireObj = root.optJSONObject("hireButton");
            if (hireObj == null) {
                hireObj = new JSONObject();
            }
            JSONObject fieldObj = root.optJSONObject("playField");
            if (fieldObj == null) {
                fieldObj = new JSONObject();
            }
            JSONObject clrObj = root.optJSONObject("colors");
            if (clrObj == null) {
                clrObj = new JSONObject();
            }
            JSONObject circlesObj = root.optJSONObject("circles");
            if (circlesObj == null) {
                circlesObj = new JSONObject();
            }
            JSONObject heroObj = root.optJSONObject("hero");
            if (heroObj == null) {
                heroObj = new JSONObject();
            }
            JSONObject healthObj = root.optJSONObject("healthBars");
            if (healthObj == null) {
                healthObj = new JSONObject();
            }
            // Nested sections under healthBars, playField and skillText are read from their
            // parent, which may itself be the empty fallback object.
            JSONObject towerBarObj = healthObj.optJSONObject("tower");
            if (towerBarObj == null) {
                towerBarObj = new JSONObject();
            }
            JSONObject playerTowerBarObj = healthObj.optJSONObject("playerTower");
            if (playerTowerBarObj == null) {
                playerTowerBarObj = new JSONObject();
            }
            JSONObject heroBarObj = healthObj.optJSONObject("hero");
            if (heroBarObj == null) {
                heroBarObj = new JSONObject();
            }
            JSONObject dropObj = fieldObj.optJSONObject("dropArea");
            if (dropObj == null) {
                dropObj = new JSONObject();
            }
            JSONObject exoticObj = root.optJSONObject("exotic");
            if (exoticObj == null) {
                exoticObj = new JSONObject();
            }
            JSONObject skillTextObj = root.optJSONObject("skillText");
            if (skillTextObj == null) {
                skillTextObj = new JSONObject();
            }
            JSONObject skillColorsObj = skillTextObj.optJSONObject("colors");
            if (skillColorsObj == null) {
                skillColorsObj = new JSONObject();
            }
            JSONObject kingObj = root.optJSONObject("king");
            if (kingObj == null) {
                kingObj = new JSONObject();
            }
            JSONObject enemyAiObj = root.optJSONObject("enemyAi");
            if (enemyAiObj == null) {
                enemyAiObj = new JSONObject();
            }

            int gridCols = gridObj.optInt("cols", 6);
            int gridRows = gridObj.optInt("rows", 4);
            // left and bottom stay null when absent or JSON null; a present non-numeric value
            // becomes NaN, because the single-argument optDouble defaults to NaN.
            Float gridOffsetX = null;
            if (gridObj.has("left") && !gridObj.isNull("left")) {
                gridOffsetX = Float.valueOf((float) gridObj.optDouble("left"));
            }
            Float gridOffsetY = null;
            if (gridObj.has("bottom") && !gridObj.isNull("bottom")) {
                gridOffsetY = Float.valueOf((float) gridObj.optDouble("bottom"));
            }
            float gridPaddingH = (float) paddingsObj.optDouble("horizontal", 50.0);
            float gridPaddingTop = (float) paddingsObj.optDouble("top", 100.0);
            // Grid bottom padding prefers grid.paddingBottom, then playField.paddingBottom, then
            // 220; with only playField.paddingBottom 180 present, it is 180.
            float gridPaddingBottom = (float) gridObj.optDouble("paddingBottom", fieldObj.optDouble("paddingBottom", 220.0));
            float hireButtonHeight = (float) hireObj.optDouble("height", 96.0);
            float hireButtonWidth = (float) hireObj.optDouble("width", 120.0);
            float hireButtonPaddingBottom = (float) hireObj.optDouble("paddingBottom", 0.0);
            float bottomBarHeight = (float) root.optDouble("bottomBarHeight", 56.0);
            // paddingHorizontal wins over the shorter paddingH, which wins over 40.
            float playFieldPaddingH = (float) fieldObj.optDouble("paddingHorizontal", fieldObj.optDouble("paddingH", 40.0));
            JSONObject currencyFieldObj = root.optJSONObject("currencyField");
            // currencyField may be null here; computeTopOffset handles that with its own defaults.
            float playFieldPaddingTop = computeTopOffset(fieldObj, currencyFieldObj);
            float playFieldPaddingBottom = (float) fieldObj.optDouble("paddingBottom", 220.0);

            // Every color goes through parseHexColor, so a value shorter than six hex digits, or
            // with a non-hex character, throws and sends the whole load to the catch block.
            String gridColorHex = clrObj.optString("grid", "#8CB88C");
            i_2.e(gridColorHex, "optString(...)");
            v3.a_2 gridColor = parseHexColor(gridColorHex);
            String playFieldColorHex = clrObj.optString("playField", "#8CB88C");
            i_2.e(playFieldColorHex, "optString(...)");
            v3.a_2 playFieldColor = parseHexColor(playFieldColorHex);
            String towerColorHex = clrObj.optString("tower", "#808080");
            i_2.e(towerColorHex, "optString(...)");
            v3.a_2 towerColor = parseHexColor(towerColorHex);
            String playerTowerColorHex = clrObj.optString("playerTower", "#808080");
            i_2.e(playerTowerColorHex, "optString(...)");
            v3.a_2 playerTowerColor = parseHexColor(playerTowerColorHex);
            String waypointColorHex = clrObj.optString("waypoint", "#9CA3AF");
            i_2.e(waypointColorHex, "optString(...)");
            v3.a_2 waypointColor = parseHexColor(waypointColorHex);
            String dropAreaHighlightHex = clrObj.optString("dropAreaHighlight", "#00FF0033");
            i_2.e(dropAreaHighlightHex, "optString(...)");
            v3.a_2 dropAreaHighlight = parseHexColor(dropAreaHighlightHex);
            String exoticContainerHex = clrObj.optString("exoticContainer", "#00000080");
            i_2.e(exoticContainerHex, "optString(...)");
            v3.a_2 exoticContainer = parseHexColor(exoticContainerHex);
            String bottomBarColorHex = clrObj.optString("bottomBar", "#FFFFFF");
            i_2.e(bottomBarColorHex, "optString(...)");
            v3.a_2 bottomBarColor = parseHexColor(bottomBarColorHex);
            // Tower, player tower and waypoint lists get their own defaults for a missing, empty
            // or object-less array.
            List towers = parseTowers(root.optJSONArray("towers"));
            List playerTowers = parsePlayerTowers(root.optJSONArray("playerTowers"));
            String clearHex = clrObj.optString("clear", "#1F1F26");
            i_2.e(clearHex, "optString(...)");
            v3.a_2 clearColor = parseHexColor(clearHex);
            float circlesAlpha = (float) circlesObj.optDouble("alpha", 0.75);
            float circlesOffsetY = (float) circlesObj.optDouble("offsetY", 12.0);
            float circlesEllipseWidth = (float) circlesObj.optDouble("ellipseWidth", 0.68);
            float circlesEllipseHeight = (float) circlesObj.optDouble("ellipseHeightRatio", 0.55);
            float heroMergeOffset = (float) heroObj.optDouble("mergeOffset", 0.1);
            float heroCellPad = (float) heroObj.optDouble("cellPad", 0.1);
            float heroDrawSizeScale = (float) heroObj.optDouble("drawSizeScale", 1.5);
            float heroDefaultAttackRange = (float) heroObj.optDouble("defaultAttackRange", 120.0);

            List waypoints = parseWaypoints(root.optJSONArray("waypoints"));
            float waypointReachTolerance = (float) root.optDouble("waypointReachTolerance", 25.0);

            float towerWidthScale = (float) towerBarObj.optDouble("widthScale", 1.2);
            float towerHeight = (float) towerBarObj.optDouble("height", 6.0);
            String towerBgHex = towerBarObj.optString("bgColor", "#333333");
            i_2.e(towerBgHex, "optString(...)");
            v3.a_2 towerBg = parseHexColor(towerBgHex);
            String towerHighHex = towerBarObj.optString("highColor", "#B34D33");
            i_2.e(towerHighHex, "optString(...)");
            v3.a_2 towerHigh = parseHexColor(towerHighHex);
            String towerLowHex = towerBarObj.optString("lowColor", "#FF4D33");
            i_2.e(towerLowHex, "optString(...)");
            v3.a_2 towerLow = parseHexColor(towerLowHex);

            float playerTowerWidthScale = (float) playerTowerBarObj.optDouble("widthScale", 1.0);
            float playerTowerHeight = (float) playerTowerBarObj.optDouble("height", 10.0);
            String playerTowerBgHex = playerTowerBarObj.optString("bgColor", "#333333");
            i_2.e(playerTowerBgHex, "optString(...)");
            v3.a_2 playerTowerBg = parseHexColor(playerTowerBgHex);
            String playerTowerFillHex = playerTowerBarObj.optString("fillColor", "#3380E6");
            i_2.e(playerTowerFillHex, "optString(...)");
            v3.a_2 playerTowerFill = parseHexColor(playerTowerFillHex);

            float heroBarWidthScale = (float) heroBarObj.optDouble("widthScale", 0.9);
            float heroBarWidth = (float) heroBarObj.optDouble("width", 80.0);
            float heroBarHeight = (float) heroBarObj.optDouble("height", 10.0);
            String heroBarBgHex = heroBarObj.optString("bgColor", "#262633");
            i_2.e(heroBarBgHex, "optString(...)");
            v3.a_2 heroBarBg = parseHexColor(heroBarBgHex);
            String heroBarFillHex = heroBarObj.optString("fillColor", "#3380E6");
            i_2.e(heroBarFillHex, "optString(...)");
            v3.a_2 heroBarFill = parseHexColor(heroBarFillHex);

            float dropAreaX = (float) dropObj.optDouble("x", 0.0);
            float dropAreaY = (float) dropObj.optDouble("y", 0.0);
            float dropAreaWidth = (float) dropObj.optDouble("width", 1.0);
            float dropAreaHeight = (float) dropObj.optDouble("height", 1.0);
            float dropAreaPaddingBottom = (float) dropObj.optDouble("paddingBottom", 0.0);

            float exoticDrawSizeMultiplier = (float) exoticObj.optDouble("drawSizeMultiplier", 3.0);
            JSONObject multipliersJson = heroObj.optJSONObject("drawSizeMultipliers");
            float fallbackMultiplier = (float) exoticObj.optDouble("drawSizeMultiplier", 3.0);
            // hero.drawSizeMultipliers can override any rarity in the map, EXOTIC included, while
            // exoticDrawSizeMultiplier keeps the exotic section's value; with no hero map, the
            // map's EXOTIC entry and that field are equal.
            Map drawSizeMultipliers = parseDrawSizeMultipliers(multipliersJson, fallbackMultiplier);

            float exoticStunDuration = (float) exoticObj.optDouble("stunDuration", 1.5);
            float exoticAoeRadius = (float) exoticObj.optDouble("aoeRadius", 120.0);
            float exoticHealRadius = (float) exoticObj.optDouble("healRadius", 100.0);
            float exoticHealRatio = (float) exoticObj.optDouble("healAmountRatio", 0.5);
            float exoticAoeDamageRatio = (float) exoticObj.optDouble("aoeDamageRatio", 0.5);

            float skillTextFontScale = (float) skillTextObj.optDouble("fontScale", 1.8);
            String skillColorHex = skillColorsObj.optString("skill", "#FFE64D");
            i_2.e(skillColorHex, "optString(...)");
            v3.a_2 skillColor = parseHexColor(skillColorHex);
            String stunnedColorHex = skillColorsObj.optString("stunned", "#B366FF");
            i_2.e(stunnedColorHex, "optString(...)");
            v3.a_2 stunnedColor = parseHexColor(stunnedColorHex);
            String aoeColorHex = skillColorsObj.optString("aoe", "#FF8022");
            i_2.e(aoeColorHex, "optString(...)");
            v3.a_2 aoeColor = parseHexColor(aoeColorHex);
            String healColorHex = skillColorsObj.optString("heal", "#4DFF66");
            i_2.e(healColorHex, "optString(...)");
            v3.a_2 healColor = parseHexColor(healColorHex);
            String critColorHex = skillColorsObj.optString("crit", "#FF9922");
            i_2.e(critColorHex, "optString(...)");
            v3.a_2 critColor = parseHexColor(critColorHex);

            // Like currencyField, teamCircles may be null; its absence yields the same 1.1 as a
            // missing sizeScale.
            JSONObject teamCirclesObj = root.optJSONObject("teamCircles");
            float teamCirclesSizeScale;
            if (teamCirclesObj != null) {
                teamCirclesSizeScale = (float) teamCirclesObj.optDouble("sizeScale", 1.1);
            } else {
                teamCirclesSizeScale = 1.1f;
            }

            float enemyHireInterval = (float) enemyAiObj.optDouble("hireInterval", 1.5);
            float enemyDeployInterval = (float) enemyAiObj.optDouble("deployInterval", 4.0);
            float enemyDeployDoubleChance = (float) enemyAiObj.optDouble("deployDoubleSlotsChance", 0.2);
            float enemyIncomeMultiplier = (float) enemyAiObj.optDouble("incomeMultiplier", 1.0);

            String kingSpriteSheet = kingObj.optString("spriteSheet", "config/out/king_back_melee_spritesheet_128px.png");
            i_2.e(kingSpriteSheet, "optString(...)");
            int kingAttack = kingObj.optInt("attack", 25);
            float kingRange = (float) kingObj.optDouble("range", 200.0);
            float kingAttackInterval = (float) kingObj.optDouble("attackInterval", 1.2);
            float kingScale = (float) kingObj.optDouble("scale", 0.9);
            float kingOffsetX = (float) kingObj.optDouble("offsetX", 0.0);
            float kingOffsetY = (float) kingObj.optDouble("offsetY", 0.0);
            String projectileSprite = kingObj.optString("projectileSprite", "");
            i_2.c(projectileSprite);
            // An empty or missing projectileSprite is stored as null rather than an empty string.
            String projectileSpriteValue = projectileSprite.length() > 0 ? projectileSprite : null;
            Float projectileSize = null;
            // projectileSize is null unless present and non-null, the same rule as grid left and
            // bottom.
            if (kingObj.has("projectileSize") && !kingObj.isNull("projectileSize")) {
                projectileSize = Float.valueOf((float) kingObj.optDouble("projectileSize"));
            }

            KingConfig kingConfig = new KingConfig(
                kingSpriteSheet,
                kingAttack,
                kingRange,
                kingAttackInterval,
                kingScale,
                kingOffsetX,
                kingOffsetY,
                projectileSpriteValue,
                projectileSize
            );

            // Arguments are positional and must follow MainSceneConfig's constructor order; the
            // two 0.0f values after bottomBarHeight are not read from JSON.
            return new MainSceneConfig(
                gridCols,
                gridRows,
                gridOffsetX,
                gridOffsetY,
                gridPaddingH,
                gridPaddingTop,
                gridPaddingBottom,
                hireButtonHeight,
                hireButtonWidth,
                hireButtonPaddingBottom,
                bottomBarHeight,
                0.0f,
                0.0f,
                playFieldPaddingH,
                playFieldPaddingTop,
                playFieldPaddingBottom,
                gridColor,
                playFieldColor,
                towerColor,
                playerTowerColor,
                waypointColor,
                dropAreaHighlight,
                exoticContainer,
                bottomBarColor,
                towers,
                playerTowers,
                clearColor,
                circlesAlpha,
                circlesOffsetY,
                circlesEllipseWidth,
                circlesEllipseHeight,
                heroMergeOffset,
                heroCellPad,
                heroDrawSizeScale,
                heroDefaultAttackRange,
                waypoints,
                waypointReachTolerance,
                towerWidthScale,
                towerHeight,
                towerBg,
                towerHigh,
                towerLow,
                playerTowerWidthScale,
                playerTowerHeight,
                playerTowerBg,
                playerTowerFill,
                heroBarWidthScale,
                heroBarWidth,
                heroBarHeight,
                heroBarBg,
                heroBarFill,
                dropAreaX,
                dropAreaY,
                dropAreaWidth,
                dropAreaHeight,
                dropAreaPaddingBottom,
                exoticDrawSizeMultiplier,
                drawSizeMultipliers,
                exoticStunDuration,
                exoticAoeRadius,
                exoticHealRadius,
                exoticHealRatio,
                exoticAoeDamageRatio,
                skillTextFontScale,
                skillColor,
                stunnedColor,
                aoeColor,
                healColor,
                critColor,
                kingConfig,
                teamCirclesSizeScale,
                enemyHireInterval,
                enemyDeployInterval,
                enemyDeployDoubleChance,
                enemyIncomeMultiplier
            );
        } catch (Exception ex) {
            // Logs under the tag MainSceneConfigLoader with the exception, then returns the
            // defaults; only Exception is caught, so an Error still propagates.
            app.resources.AudioPlayer.app.error("MainSceneConfigLoader", "Failed to parse config/main_scene.json", ex);
            return defaultSceneConfig();
        }
    }

    /**
     * Starts from 1.0 for COMMON, RARE, EPIC and LEGENDARY and from defaultMultiplier for EXOTIC,
     * then overrides each rarity whose lowercase name is a non-null key in json. For example, json
     * {"epic": 2} with default 3 gives 1, 1, 2, 1, 3. Keys that name no rarity are ignored.
     */
    public static Map parseDrawSizeMultipliers(JSONObject json, float defaultMultiplier) {
        kotlin.Pair[] pairs = new kotlin.Pair[5];
        Float one = 1.0F;
        pairs[0] = new kotlin.Pair(Rarity.COMMON, one);
        pairs[1] = new kotlin.Pair(Rarity.RARE, one);
        pairs[2] = new kotlin.Pair(Rarity.EPIC, one);
        pairs[3] = new kotlin.Pair(Rarity.LEGENDARY, one);
        Float exoticMultiplier = defaultMultiplier;
        pairs[4] = new kotlin.Pair(Rarity.EXOTIC, exoticMultiplier);
        Map defaults = x_2.J(pairs);
        // A null object returns the defaults map itself, without copying it.
        if (json == null) {
            return defaults;
        }
        // The LinkedHashMap is filled by walking defaults, so its order follows the map x_2.J
        // built; its capacity comes from x_2.H of that size.
        Map result = new LinkedHashMap<>(x_2.H(defaults.size()));
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object key = entry.getKey();
            Rarity rarityKey = (Rarity) entry.getKey();
            float value = ((Number) entry.getValue()).floatValue();
            // Locale.ROOT keeps the lowercase key independent of the device locale, so LEGENDARY
            // always looks up legendary.
            String keyName = rarityKey.name().toLowerCase(Locale.ROOT);
            i_2.e(keyName, "toLowerCase(...)");
            if (json.has(keyName) && !json.isNull(keyName)) {
                // optDouble keeps the default value when the entry is present but not numeric.
                value = (float) json.optDouble(keyName, value);
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * Turns RRGGBB or RRGGBBAA, with an optional leading #, into four floats from 0 to 1 by
     * dividing each byte by 255. #00FF0033 gives red 0, green 1, blue 0 and alpha 51 / 255 = 0.2;
     * without the last two digits, alpha is 1.
     */
    public static v3.a_2 parseHexColor(String hex) {
        // Only one leading # is removed; what remains must begin with the six color digits.
        String str = StringsKt.removePrefix(hex, "#");
        // Fewer than six characters after the prefix throw StringIndexOutOfBoundsException here or
        // in the next substrings, and a non-hex pair throws NumberFormatException.
        String substring = str.substring(0, 2);
        i_2.e(substring, "substring(...)");
        app.dynamite.AppHelpers.checkRadix(16);
        float red = Integer.parseInt(substring, 16) / 255.0f;
        String substring2 = str.substring(2, 4);
        i_2.e(substring2, "substring(...)");
        app.dynamite.AppHelpers.checkRadix(16);
        float green = Integer.parseInt(substring2, 16) / 255.0f;
        String substring3 = str.substring(4, 6);
        i_2.e(substring3, "substring(...)");
        app.dynamite.AppHelpers.checkRadix(16);
        float blue = Integer.parseInt(substring3, 16) / 255.0f;
        float alpha = 1.0f;
        // With seven characters, alpha stays 1 and the seventh is ignored; characters past the
        // eighth are ignored as well.
        if (str.length() >= 8) {
            String substring4 = str.substring(6, 8);
            i_2.e(substring4, "substring(...)");
            app.dynamite.AppHelpers.checkRadix(16);
            alpha = Integer.parseInt(substring4, 16) / 255.0f;
        }
        return new v3.a_2(red, green, blue, alpha);
    }

    /**
     * Each array element that is a JSON object becomes a TowerConfig, with missing fields
     * defaulting to x 0.5, y 0.5, size 60 and hp 5000; other elements are skipped. A null or empty
     * array, or one with no object elements, yields defaultPlayerTowers(). The per-field defaults
     * differ from that list: {x: 0.2} gives size 60 and hp 5000, not 80 and 3000.
     */
    public static List parsePlayerTowers(JSONArray arr) {
        if (arr == null || arr.length() == 0) {
            return defaultPlayerTowers();
        }
        e7.b_2 indices = f4.g.A(0, arr.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            e7.c_2 indexIterator = (e7.c_2) iterator;
            if (!indexIterator.c) {
                break;
            }
            JSONObject obj = arr.optJSONObject(indexIterator.nextInt());
            TowerConfig tower = obj == null ? null : new TowerConfig((float) obj.optDouble("x", 0.5), (float) obj.optDouble("y", 0.5), (float) obj.optDouble("size", 60.0), (float) obj.optDouble("hp", 5000.0));
            if (tower != null) {
                list.add(tower);
            }
        }
        if (list.isEmpty()) {
            return defaultPlayerTowers();
        }
        return list;
    }

    /**
     * Same walk and per-field defaults as parsePlayerTowers, but the fallback is defaultTowers();
     * an empty object here matches that list's middle tower exactly.
     */
    public static List parseTowers(JSONArray arr) {
        if (arr == null || arr.length() == 0) {
            return defaultTowers();
        }
        e7.b_2 indices = f4.g.A(0, arr.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            e7.c_2 indexIterator = (e7.c_2) iterator;
            if (!indexIterator.c) {
                break;
            }
            JSONObject obj = arr.optJSONObject(indexIterator.nextInt());
            TowerConfig tower = obj == null ? null : new TowerConfig((float) obj.optDouble("x", 0.5), (float) obj.optDouble("y", 0.5), (float) obj.optDouble("size", 60.0), (float) obj.optDouble("hp", 5000.0));
            if (tower != null) {
                list.add(tower);
            }
        }
        if (list.isEmpty()) {
            return defaultTowers();
        }
        return list;
    }

    /**
     * Waypoint objects default to x 0.5, y 0.5 and size 24. A null, empty or object-less array
     * yields the single waypoint (0.5, 0.5, 24) that defaultSceneConfig also uses.
     */
    public static List parseWaypoints(JSONArray arr) {
        if (arr == null || arr.length() == 0) {
            return CollectionsKt.listOf(new WaypointConfig(0.5f, 0.5f, 24.0f));
        }
        e7.b_2 indices = f4.g.A(0, arr.length());
        ArrayList list = new ArrayList<>();
        Iterator iterator = indices.iterator();
        while (true) {
            e7.c_2 indexIterator = (e7.c_2) iterator;
            if (!indexIterator.c) {
                break;
            }
            JSONObject obj = arr.optJSONObject(indexIterator.nextInt());
            WaypointConfig waypoint = obj == null ? null : new WaypointConfig((float) obj.optDouble("x", 0.5), (float) obj.optDouble("y", 0.5), (float) obj.optDouble("size", 24.0));
            if (waypoint != null) {
                list.add(waypoint);
            }
        }
        if (list.isEmpty()) {
            return CollectionsKt.listOf(new WaypointConfig(0.5f, 0.5f, 24.0f));
        }
        return list;
    }

    /**
     * A topFromScreen that is present and non-null wins over paddingTop, and a value of 0 or more
     * is returned as is. A negative or missing value instead sums the currency field height, its
     * absoluteY (or offsetY when absoluteY is absent) and paddingBelow, which default to 40, 12
     * and 8. With no currencyField the result is 40 + 12 + 8 = 60.
     */
    public static float computeTopOffset(JSONObject fieldObj, JSONObject currencyObj) {
        // A non-numeric topFromScreen reads as NaN, which fails the >= 0 test and so also falls
        // through to the sum.
        float absolute = (float) (fieldObj.has("topFromScreen") && !fieldObj.isNull("topFromScreen") ? fieldObj.optDouble("topFromScreen") : fieldObj.optDouble("paddingTop", -1.0));
        if (absolute >= 0.0f) {
            return absolute;
        }
        // With currencyField {height: 50, offsetY: 20}, the sum is 50 + 20 + 8 = 78; a present
        // absoluteY replaces offsetY entirely.
        return (currencyObj != null ? (float) currencyObj.optDouble("height", 40.0) : 40.0f) + (currencyObj != null ? currencyObj.has("absoluteY") ? (float) currencyObj.optDouble("absoluteY", 12.0) : (float) currencyObj.optDouble("offsetY", 12.0) : 12.0f) + (currencyObj != null ? (float) currencyObj.optDouble("paddingBelow", 8.0) : 8.0f);
    }

    /**
     * Reads the reader to its end in chunks of 8192 chars and returns the text; an empty stream
     * gives an empty string. The reader is not closed, so the caller keeps ownership, and an
     * IOException from read propagates.
     */
    public static final String readAllText(BufferedReader bufferedReader) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] buffer = new char[8192];
        int read = bufferedReader.read(buffer);
        // read returns -1 at end of stream, which ends the loop; each write copies only the count
        // just read, since the buffer may hold stale characters past it.
        while (read >= 0) {
            stringWriter.write(buffer, 0, read);
            read = bufferedReader.read(buffer);
        }
        String result = stringWriter.toString();
        i_2.e(result, "toString(...)");
        return result;
    }

    /**
     * Returns a copy of textStyle in which every unset span and paragraph field is replaced by a
     * concrete default and the text direction is resolved against direction. Fields that are
     * already set pass through unchanged, as do platformStyle, lineHeightStyle and textStyle.c.
     */
    public static final d0_2 mergeTextStyle(d0_2 textStyle, i2.j_2 direction) {
        Object defaultStyle = d0_2.d;
        x1.x_2 spanStyle = textStyle.a;
        h2.k_2 defaultForeground = y_2.d;
        h2.k_2 foreground = spanStyle.a;
        long letterSpacing = spanStyle.h;
        h2.k_2 resolvedForeground = foreground.equals(h2.i_2.a) ? y_2.d : foreground;
        long fontSize = spanStyle.b;
        // h4.b_2.r decides whether font size, letter spacing and line height are replaced by
        // y_2.a, y_2.b and q_2.a respectively.
        if (h4.b_2.r(fontSize)) {
            fontSize = y_2.a;
        }
        b2.x_2 fontWeight = spanStyle.c_3;
        b2.x_2 resolvedFontWeight = fontWeight == null ? b2.x_2.e : fontWeight;
        b2.t_2 fontStyle = spanStyle.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        b2.t_2 resolvedFontStyle = new b2.t_2(fontStyleValue);
        u_2 fontSynthesis = spanStyle.e;
        // A missing font style becomes 0 and a missing font synthesis becomes 1, each wrapped in a
        // new value object.
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        u_2 resolvedFontSynthesis = new u_2(fontSynthesisValue);
        b2.k_2 fontFamily = spanStyle.f;
        if (fontFamily == null) {
            fontFamily = b2.k_2.a;
        }
        String featureSettings = spanStyle.g;
        if (featureSettings == null) {
            featureSettings = "";
        }
        long resolvedLetterSpacing = h4.b_2.r(letterSpacing) ? y_2.b : letterSpacing;
        h2.a_2 baselineShift = spanStyle.i;
        float shift = baselineShift != null ? baselineShift.a : 0.0F;
        h2.a_2 resolvedBaselineShift = new h2.a_2(shift);
        h2.l_2 geometricTransform = spanStyle.j;
        h2.l_2 resolvedTransform = geometricTransform == null ? h2.l_2.c : geometricTransform;
        d2.b_2 localeList = spanStyle.k;
        // When the style has no locale list, the platform default LocaleList is converted and
        // cached in localeCache. The cache is rebuilt only when it is empty or the default
        // LocaleList is a different object, compared by reference rather than by contents.
        if (localeList == null) {
            d2.b_2 emptyLocales = d2.b_2.c;
            a1.b_2 localeCache = app.locale.LocaleDefaults.defaultValue;
            localeCache.getClass();
            LocaleList currentLocales = LocaleList.getDefault();
            // Within this method, localeCache.b and localeCache.c are read and updated together
            // while holding the lock on localeCache.d.
            synchronized ((i5.i_2) localeCache.d) {
                localeList = (d2.b_2) localeCache.c;
                if (localeList == null || currentLocales != (LocaleList) localeCache.b) {
                    int size = currentLocales.size();
                    ArrayList locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = currentLocales.get(index);
                        locales.add(new app.locale.LocaleKey(locale));
                    }
                    localeList = new d2.b_2(locales);
                    localeCache.b = currentLocales;
                    localeCache.c = localeList;
                }
            }
        }
        long background = spanStyle.l;
        // A background of exactly 16 is replaced by y_2.c; any other value, 0 included, is kept.
        long resolvedBackground = background == 16L ? y_2.c : background;
        h2.g decoration = spanStyle.m;
        h2.g resolvedDecoration = decoration == null ? h2.g.b : decoration;
        y0.k0_2 shadow = spanStyle.n;
        y0.k0_2 resolvedShadow = shadow == null ? y0.k0_2.d : shadow;
        a1.e_2 drawStyle = spanStyle.o;
        a1.e_2 resolvedDrawStyle = drawStyle == null ? a1.h_2.b : drawStyle;
        x1.x_2 resolvedSpanStyle = new x1.x_2(resolvedForeground, fontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis,
                fontFamily, featureSettings, resolvedLetterSpacing, resolvedBaselineShift, resolvedTransform, localeList,
                resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        x1.p_2 paragraphStyle = textStyle.b;
        int defaultLineBreak = q_2.b;
        int textAlign = paragraphStyle.a;
        long lineHeight = paragraphStyle.c_3;
        int textDirection = 5;
        // Integer.MIN_VALUE in textAlign and hyphens, and 0 in lineBreak, are treated as unset and
        // replaced by 5, 1 and i4.i_2.b.
        if (textAlign == Integer.MIN_VALUE) {
            textAlign = 5;
        }
        int rawTextDirection = paragraphStyle.b;
        // A raw direction of 3 gives 4 for ordinal 0 and keeps the initial 5 for ordinal 1. An
        // unset raw value (Integer.MIN_VALUE) gives 1 for ordinal 0 and 2 for ordinal 1, and any
        // other raw value is kept. An ordinal other than 0 or 1 throws
        // NoWhenBranchMatchedException in the first two cases.
        if (rawTextDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                textDirection = 4;
            }
        } else if (rawTextDirection == Integer.MIN_VALUE) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = rawTextDirection;
        }
        long resolvedLineHeight = h4.b_2.r(lineHeight) ? q_2.a : lineHeight;
        h2.m_2 textIndent = paragraphStyle.d;
        h2.m_2 resolvedTextIndent = textIndent == null ? h2.m_2.c : textIndent;
        x1.r_2 platformStyle = paragraphStyle.e;
        h2.e_2 lineHeightStyle = paragraphStyle.f;
        int lineBreak = paragraphStyle.g;
        int resolvedLineBreak = lineBreak == 0 ? i4.i_2.b : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = hyphens == Integer.MIN_VALUE ? 1 : hyphens;
        h2.n_2 textMotion = paragraphStyle.i;
        h2.n_2 resolvedTextMotion = textMotion == null ? h2.n_2.c : textMotion;
        x1.p_2 resolvedParagraphStyle = new x1.p_2(textAlign, textDirection, resolvedLineHeight, resolvedTextIndent, platformStyle,
                lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedTextMotion);
        s_2 platformTextStyle = textStyle.c;
        return new d0_2(resolvedSpanStyle, resolvedParagraphStyle, platformTextStyle);
    }

    /**
     * Rounds half up through Math.round, so 2.5 gives 3 and -2.5 gives -2. NaN throws
     * IllegalArgumentException, while infinities and values beyond int range saturate to
     * Integer.MAX_VALUE or Integer.MIN_VALUE.
     */
    public static int roundToInt(float f) {
        if (Float.isNaN(f)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(f);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler treats the throw as unchecked;
        // the RuntimeException return type lets callers write throw sneakyThrow(x) and have their
        // code path end there.
        throw (T) thrown;
    }
}
