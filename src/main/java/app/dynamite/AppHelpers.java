/*
 * Collects static helpers with no shared state except the two loader fields. They cover a
 * composer-driven routine that keeps trail state and draws it, bit packing and curve math on
 * 32-bit float pairs, and argument checks that throw with formatted messages. Others look up a
 * system-installed emoji font provider, build an economy configuration from per-rarity tables, set
 * up a broadcast listener once, and take a class loader from a dedicated thread. packFloats and
 * halfSize both treat the first float as the high 32 bits.
 */
package app.dynamite;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import layout.FillElement;

import app.config.EconomyConfig;
import app.config.Rarity;
import app.ui2.FlowCollectorJob;
import app.ui2.HireTrailsRestart;
import app.ui2.TrailCanvasDrawer;

import kotlin.NoWhenBranchMatchedException;

import f0.e1_2;
import f0.l_2;
import f0.p1_2;
import f0.p_2;
import f0.u0_2;
import f0.z0_2;

import i2.Density;

import i3.LocalBroadcastManager;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import m6.x_2;

import p0.q_2;

import p1.z;

import q1.c1_2;

import y0.g0_2;
import y0.l0_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class AppHelpers {
    /**
     * Value returned by getDynamiteClassLoader; a null result does not count as cached, so a later
     * call reads the thread's context loader again.
     */
    public static ClassLoader cachedClassLoader;
    /**
     * Set by the first thread-group search; while non-null, later calls skip the search and only
     * reread this thread's loader.
     */
    public static Thread loaderThread;

    /**
     * Reuses or creates, in order, a start-time holder seeded with System.currentTimeMillis(), a
     * trail collection, a set, and a FlowCollectorJob. The job is rebuilt when either offset
     * state, hireTrails or the set reports a change, and goes to f0.d_2.d keyed on Unit. An empty
     * trail collection returns early with a HireTrailsRestart whose last argument is 0. Otherwise
     * a TrailCanvasDrawer draws over the fill modifier, and the restart stored at the end gets 1.
     */
    public static final void showHireTrails(List hireTrails, float offsetX, float offsetY, p_2 composer, int changed) {
        composer.W(-1468413091);
        if ((((composer.c(offsetX) ? 32 : 16) | changed | (composer.c(offsetY) ? 256 : 128)) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            Density density = (Density) composer.k(c1_2.f);
            composer.V(98800336);
            Object startTime = composer.M();
            u0_2 empty = l_2.a;
            // Only when the read value is the l_2.a sentinel is a new holder made and passed to
            // d0; otherwise the existing holder, with its original start time, is reused.
            if (startTime == empty) {
                long currentTimeMillis = System.currentTimeMillis();
                startTime = new e1_2(currentTimeMillis);
                composer.d0(startTime);
            }
            e1_2 startTimeState = (e1_2) startTime;
            composer.q(false);
            composer.V(98802983);
            Object trailList = composer.M();
            if (trailList == empty) {
                trailList = f0.d_2.E();
                composer.d0(trailList);
            }
            q_2 trails = (q_2) trailList;
            composer.q(false);
            composer.V(98805173);
            Object rememberedSet = composer.M();
            if (rememberedSet == empty) {
                rememberedSet = new LinkedHashSet<>();
                composer.d0(rememberedSet);
            }
            Set trailSet = (Set) rememberedSet;
            composer.q(false);
            z0_2 offsetXState = f0.d_2.I(offsetX, composer);
            z0_2 offsetYState = f0.d_2.I(offsetY, composer);
            composer.V(98814374);
            // Non-short-circuit | makes all four checks run on every pass, even after an earlier
            // one has already reported a change.
            boolean keysChanged = composer.f(offsetXState) | composer.f(offsetYState) | composer.h(hireTrails) | composer.h(trailSet);
            Object effect = composer.M();
            if (keysChanged || effect == empty) {
                FlowCollectorJob job = new FlowCollectorJob(hireTrails, trailSet, trails, startTimeState, offsetXState, offsetYState, null);
                composer.d0(job);
                effect = job;
            }
            kotlin.jvm.functions.Function2 effectBlock = (kotlin.jvm.functions.Function2) effect;
            composer.q(false);
            f0.d_2.d(composer, Unit.INSTANCE, effectBlock);
            if (trails.isEmpty()) {
                p1_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new HireTrailsRestart(hireTrails, offsetX, offsetY, changed, 0);
                    return;
                }
                return;
            }
            // Only the density.t(72) and density.t(8) results are checked before reusing the
            // drawer; a new trails or startTimeState alone does not rebuild it.
            float largePx = density.t(72);
            float smallPx = density.t(8);
            FillElement modifier = androidx.compose.foundation.layout.c_2.c;
            composer.V(98858589);
            boolean sizesChanged = composer.c(largePx) | composer.c(smallPx);
            Object drawer = composer.M();
            if (sizesChanged || drawer == empty) {
                drawer = new TrailCanvasDrawer(trails, largePx, smallPx, startTimeState);
                composer.d0(drawer);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawer;
            composer.q(false);
            a.a_2.a(modifier, onDraw, composer, 6);
        }
        p1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new HireTrailsRestart(hireTrails, offsetX, offsetY, changed, 1);
        }
    }

    // Point on a quadratic Bezier curve at parameter t.
    public static final long quadraticBezier(long start, long control, long end, float t) {
        // Weights (1-t)², 2(1-t)t and t² sum to 1; at t = 0.5 they are 0.25, 0.5 and 0.25, so d
        // values 0, 10 and 20 give x = 0 + 5 + 5 = 10.
        float inverse = 1.0F - t;
        float startWeight = inverse * inverse;
        float x = x0.c_2.d(start) * startWeight;
        float controlWeight = inverse * 2.0F * t;
        x = x0.c_2.d(control) * controlWeight + x;
        float endWeight = t * t;
        x = x0.c_2.d(end) * endWeight + x;
        float y = x0.c_2.e(start) * startWeight;
        y = x0.c_2.e(control) * controlWeight + y;
        return i4.i_2.a(x, x0.c_2.e(end) * endWeight + y);
    }

    /**
     * The 0xffffffffL mask stops a negative second from sign-extending into the high half, and the
     * shift pushes first's sign extension out; packFloats(1.0F, 2.0F) gives 0x3F80000040000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Accepts 2 through 36 inclusive; 1 or 37 throws IllegalArgumentException whose message ends
     * with the text of IntRange(2, 36).
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("radix ");
            stringBuilder.append(radix);
            stringBuilder.append(" was not in valid range ");
            stringBuilder.append(new kotlin.ranges.IntRange(2, 36));
            throw new IllegalArgumentException(stringBuilder.toString());
        }
    }

    public static final r0.l_2 withGraphicsLayer(r0.l_2 modifier, l0_2 shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, shape, true, 124927);
    }

    /**
     * Null is ignored and any Throwable from close, Errors included, is swallowed, so the caller
     * cannot tell whether closing failed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * The state made from Boolean.FALSE is stored only when the read value is the sentinel, and is
     * what the method returns. The r.g effect is rebuilt when changed & 6 equals 4, or when
     * (changed & 0xe) ^ 6 exceeds 4 and composer.f(source) is true. For changed = 4 the first test
     * holds without calling f; for changed = 0, 0 ^ 6 = 6 exceeds 4, so f decides.
     */
    public static final z0_2 rememberSignal(r.k_2 source, p_2 composer, int changed) {
        Object state = composer.M();
        u0_2 empty = l_2.a;
        if (state == empty) {
            state = f0.d_2.F(Boolean.FALSE, u0_2.f);
            composer.d0(state);
        }
        z0_2 signalState = (z0_2) state;
        boolean sourceChanged = (changed & 0xe ^ 6) > 4 && composer.f(source) || (changed & 6) == 4;
        Object effect = composer.M();
        if (sourceChanged || effect == empty) {
            effect = new r.g(source, signalState, null, 2);
            composer.d0(effect);
        }
        f0.d_2.d(composer, source, (kotlin.jvm.functions.Function2) effect);
        return signalState;
    }

    /**
     * toIndex equal to size passes, so it suits an exclusive end: (5, 5) returns and (6, 5) throws
     * IndexOutOfBoundsException.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("toIndex (");
            stringBuilder.append(toIndex);
            stringBuilder.append(") is greater than size (");
            stringBuilder.append(size);
            stringBuilder.append(").");
            throw new IndexOutOfBoundsException(stringBuilder.toString());
        }
    }

    /**
     * Takes the first provider answering the LOAD_EMOJI_FONT action whose ApplicationInfo has flag
     * bit 1. It builds a font request from that provider's authority, package name and signatures,
     * fetched by a helper chosen for SDK 28 and above or older. Returns null when no provider
     * qualifies, or when the signature lookup throws NameNotFoundException, which is logged with
     * Log.wtf. Otherwise the request is wrapped in z2.o_2 and then z2.p_2.
     */
    public static z2.p_2 findEmojiFontProvider(Context context) {
        g0_2 helper = Build.VERSION.SDK_INT >= 28 ? new z2.c_2(2) : new g0_2(2);
        PackageManager packageManager = context.getPackageManager();
        r4.d_2.f(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        ProviderInfo info = null;
        // Only system-installed providers are accepted.
        while (iterator.hasNext()) {
            ProviderInfo candidate = iterator.next().providerInfo;
            if (candidate == null) {
                continue;
            }
            ApplicationInfo applicationInfo = candidate.applicationInfo;
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                info = candidate;
                break;
            }
        }
        app.fonts.FontRequest request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = helper.a(packageName, packageManager);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (int i = 0; i < length; i++) {
                    list.add(signatures[i].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                request = new app.fonts.FontRequest(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        return request != null ? new z2.p_2(new z2.o_2(context, request)) : null;
    }

    /**
     * Builds two maps over the Rarity entries other than EXOTIC, in Rarity.ENTRIES order since
     * LinkedHashMap keeps insertion order. One holds Integer budgets from getBudget, the other
     * Float fractions narrowed from getFraction's doubles. Each map's initial capacity is at least
     * 16, and the remaining constructor arguments are fixed, with Integer.MAX_VALUE in the seventh
     * position.
     */
    public static EconomyConfig createEconomyConfig() {
        List trophiesPerTowerStanding = CollectionsKt.listOf(new Integer[]{0, 10, 20, 30});
        ArrayList arrayList = new ArrayList<>();
        Iterable entries = Rarity.ENTRIES;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object rarity = iterator.next();
            if ((Rarity) rarity != Rarity.EXOTIC) {
                arrayList.add(rarity);
            }
        }
        int budgetCapacity = x_2.H(m6.o_2.k0(arrayList));
        LinkedHashMap budget = new LinkedHashMap<>(budgetCapacity < 16 ? 16 : budgetCapacity);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object rarity = arrayList.get(i);
            budget.put(rarity, getBudget((Rarity) rarity));
        }
        ArrayList arrayList2 = new ArrayList<>();
        for (Object rarity : entries) {
            if ((Rarity) rarity != Rarity.EXOTIC) {
                arrayList2.add(rarity);
            }
        }
        int fractionCapacity = x_2.H(m6.o_2.k0(arrayList2));
        LinkedHashMap fraction = new LinkedHashMap<>(fractionCapacity >= 16 ? fractionCapacity : 16);
        int size2 = arrayList2.size();
        for (int i = 0; i < size2; i++) {
            Object rarity = arrayList2.get(i);
            fraction.put(rarity, (float) getFraction((Rarity) rarity));
        }
        return new EconomyConfig(50, 10.0F, trophiesPerTowerStanding, budget, 50, 10, Integer.MAX_VALUE, fraction);
    }

    /**
     * With ignoreCase, the upper-case forms are compared first and, if they differ, the lower-case
     * forms of those upper-case values. The second test matches pairs such as the ohm sign U+2126
     * and capital omega U+03A9, whose upper forms differ but which both lower to U+03C9.
     */
    public static final boolean charsEqual(char c, char c2, boolean ignoreCase) {
        if (c == c2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(c);
        char upper2 = Character.toUpperCase(c2);
        return upper == upper2 || Character.toLowerCase(upper) == Character.toLowerCase(upper2);
    }

    // Bit-level initial guess refined by two Newton iterations.
    public static final float cubeRoot(float value) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3) + 709952852);
        // Each line applies x - (x - value/x²)/3, the Newton step for x³ = value; for value 8 an
        // estimate of exactly 2 stays 2 because 8/4 = 2.
        float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
        return refined - (refined - value / (refined * refined)) * 0.33333334F;
    }

    public static final long halfSize(long packedSize) {
        // Packed value marking an unspecified size.
        if (packedSize == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Halves the high-32-bit and low-32-bit floats separately, so a packed (100.0, 40.0)
        // becomes (50.0, 20.0) before i4.i_2.a combines them.
        return i4.i_2.a(Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) / 2.0F);
    }

    /**
     * Chosen by ordinal, so the result follows Rarity's declaration order; ordinals 0 to 3 give
     * 0.05 to 0.35, ordinal 4 gives 0.0 and any higher ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static double getFraction(Rarity rarity) {
        switch (rarity.ordinal()) {
            case 0:
                return 0.05;
            case 1:
                return 0.1;
            case 2:
                return 0.2;
            case 3:
                return 0.35;
            case 4:
                return 0.0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same ordinal scheme as getFraction: 5, 12, 25 and 50 for ordinals 0 to 3, 0 for ordinal 4,
     * and an exception above that.
     */
    public static int getBudget(Rarity rarity) {
        switch (rarity.ordinal()) {
            case 0:
                return 5;
            case 1:
                return 12;
            case 2:
                return 25;
            case 3:
                return 50;
            case 4:
                return 0;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns at once when w4.c_2.a() is already non-null. Otherwise it creates a listener, calls
     * manager.b with an IntentFilter for the measurement-event action and that listener, stores
     * the listener in w4.c_2.b, and calls w4.c_2.a() at the end. Each step is skipped when
     * b5.a_2.b returns true for the class or listener, and any Throwable goes to b5.a_2.a rather
     * than being thrown.
     */
    public static void registerMeasurementReceiver(Context context) {
        if (w4.c_2.a() != null) {
            w4.c_2.a();
            return;
        }
        w4.c_2 listener = new w4.c_2(context);
        if (!b5.a_2.b(w4.c_2.class)) {
            try {
                if (!b5.a_2.b(listener)) {
                    try {
                        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(listener.a);
                        manager.b(new IntentFilter("com.parse.bolts.measurement_event"), listener);
                    } catch (Throwable listenerError) {
                        b5.a_2.a(listenerError, listener);
                    }
                }
            } catch (Throwable classError) {
                b5.a_2.a(classError, w4.c_2.class);
            }
        }
        if (!b5.a_2.b(w4.c_2.class)) {
            try {
                w4.c_2.b = listener;
            } catch (Throwable classError) {
                b5.a_2.a(classError, w4.c_2.class);
            }
        }
        w4.c_2.a();
    }

    /**
     * True only when node.c is non-null and p() returns null or a node whose c is null; a null c
     * on node itself gives false.
     */
    public static final boolean isDetachedRoot(z node) {
        if (node.c != null) {
            z parent = node.p();
            if ((parent != null ? parent.c : null) == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * isWhitespace covers controls such as tab and newline but excludes no-break spaces like
     * U+00A0, which isSpaceChar accepts, so both checks are needed.
     */
    public static boolean isSpaceLike(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Fraction 0 gives start and 1 gives stop; lerp(10, 20, 0.25) is 0.25·20 + 0.75·10 = 12.5, and
     * fractions outside 0 to 1 extrapolate.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return fraction * stop + (1 - fraction) * start;
    }

    /**
     * Creates an unintercepted coroutine from block with receiver and completion, intercepts it
     * and starts it by resuming with Unit. If any of that throws, completion is resumed with the
     * value f4.g.g builds from the exception, and the exception is then rethrown to the caller.
     */
    public static void resumeWithCatch(kotlin.jvm.functions.Function2 block, Continuation receiver, Continuation completion) {
        try {
            Continuation continuation = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            continuation.resumeWith(Unit.INSTANCE);
        } catch (Throwable e) {
            completion.resumeWith(f4.g.g(e));
            throw e;
        }
    }

    /**
     * Synchronized on the class, so only one caller searches at a time. Without a cached thread it
     * finds or creates the dynamiteLoader thread group under the main looper thread's group. It
     * then finds the loader thread by name in that group, or starts a new DynamiteLoaderThread
     * with its context class loader cleared. The result is that thread's context class loader, and
     * a SecurityException at either stage is logged under DynamiteLoaderV2CL rather than thrown.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        if (cachedClassLoader == null) {
            Thread thread = loaderThread;
            ClassLoader classLoader = null;
            findLoader:
            {
                if (thread == null) {
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    // A main looper thread without a group leaves thread null, so null is stored
                    // in both fields and the next call searches again.
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        synchronized (Void.class) {
                            try {
                                int activeGroupCount = mainGroup.activeGroupCount();
                                ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                                mainGroup.enumerate(groups);
                                ThreadGroup dynamiteLoader = null;
                                for (int i = 0; i < activeGroupCount; i++) {
                                    if ("dynamiteLoader".equals(groups[i].getName())) {
                                        dynamiteLoader = groups[i];
                                        break;
                                    }
                                }
                                if (dynamiteLoader == null) {
                                    dynamiteLoader = new ThreadGroup(mainGroup, "dynamiteLoader");
                                }
                                int activeCount = dynamiteLoader.activeCount();
                                Thread[] threads = new Thread[activeCount];
                                dynamiteLoader.enumerate(threads);
                                thread = null;
                                for (int i = 0; i < activeCount; i++) {
                                    if ("GmsDynamite".equals(threads[i].getName())) {
                                        thread = threads[i];
                                        break;
                                    }
                                }
                                if (thread == null) {
                                    thread = new DynamiteLoaderThread(dynamiteLoader, "GmsDynamite");
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException securityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + securityException.getMessage());
                            }
                        }
                    }
                    loaderThread = thread;
                    if (thread == null) {
                        break findLoader;
                    }
                }
                // loaderThread holds this same thread on both paths, so reading through the static
                // field reads the locked thread.
                synchronized (thread) {
                    try {
                        classLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException securityException2) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + securityException2.getMessage());
                    }
                }
            }
            cachedClassLoader = classLoader;
        }
        return cachedClassLoader;
    }

    public abstract Object parseResult(int resultCode, Intent intent);
}
