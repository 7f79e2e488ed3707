/*
 * Groups one-argument callbacks behind Function1, choosing the branch by kind and casting first,
 * second and arg to that branch's types. Kind 0 stores a vibration toggle. Kind 1 plays a success
 * sound and runs up to two follow-up actions when its Boolean is true. Kind 2 turns pad positions
 * into hire-trail targets in a list capped at 20, and the default kind draws a bitmap as a
 * nine-slice behind a draw scope.
 */
package game.callbacks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import app.audio.AudioSettingsStore;

import app.config.AudioManager2;
import app.config.HireTrailTargetScreen;

import f0.z0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p0.q_2;

import app.resources.AudioPlayer;
import app.resources.SoundRequest;

import app.theme.ThemeColors;

import app.ui2.HireTrailTargetHud;
import app.ui2.NineSliceConfig;

import y0.t_2;

public final class DispatchCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AudioSettingsStore prefs = (AudioSettingsStore) first;
                z0_2 vibrationState = (z0_2) second;
                Boolean enabled = (Boolean) arg;
                // Unboxing here throws NullPointerException on a null arg, before anything is
                // stored.
                boolean booleanValue = enabled;
                vibrationState.setValue(enabled);
                // The value is set first and then persisted under vibration_enabled; apply writes
                // to disk asynchronously.
                prefs.preferences.edit().putBoolean("vibration_enabled", booleanValue).apply();
                return unit;
            case 1:
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                // false, including the FALSE that ScreenCallback passes when no player is
                // available, skips the sound and both actions.
                if (((Boolean) arg).booleanValue()) {
                    SoundRequest request = new SoundRequest("sfx/etfx_explosion_sparkle2.wav", 2);
                    try {
                        AudioPlayer.instance.play(request);
                    } catch (NullPointerException e) {
                        AudioManager2.playSound("sfx/etfx_explosion_sparkle2.wav");
                    }
                    firstAction.invoke();
                    // secondAction is optional, while firstAction is invoked without a null check.
                    if (secondAction != null) {
                        secondAction.invoke();
                    }
                }
                return unit;
            case 2:
                q_2 trails = (q_2) first;
                Map colors = (Map) second;
                Iterable pads = (List) arg;
                ArrayList destination = new ArrayList(m6.o_2.k0(pads));
                for (Object item : pads) {
                    HireTrailTargetScreen pad = (HireTrailTargetScreen) item;
                    int padId = pad.id;
                    float x = pad.x;
                    float y = pad.y;
                    // A rarity with no colour entry falls back to ThemeColors.defaultColor.
                    t_2 color = (t_2) colors.get(pad.rarity);
                    destination.add(new HireTrailTargetHud(x, y, padId, color != null ? color.a : ThemeColors.defaultColor));
                }
                trails.addAll(destination);
                // Keep only the 20 most recent entries
                if (trails.size() > 20) {
                    // New entries are appended, so the oldest sit at the front: with 18 held and 5
                    // added, size 23 clears indices 0 to 2 and keeps the last 20.
                    trails.subList(0, trails.size() - 20).clear();
                }
                return unit;
            default:
                Bitmap bitmap = (Bitmap) first;
                NineSliceConfig config = (NineSliceConfig) second;
                a1.f_2 drawScope = (a1.f_2) arg;
                // Throws NullPointerException if the draw scope is null.
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float width = x0.f_2.d(drawScope.b());
                float height = x0.f_2.b(drawScope.b());
                float w = bitmap.getWidth();
                float h = bitmap.getHeight();
                float border = config.popup.centerSlice;
                // centerSlice is the width of the middle source strip, and the rest of the bitmap
                // is split evenly around it: a 60x60 bitmap with centerSlice 20 gives left = top =
                // 20.
                float left = (w - border) / 2.0f;
                float top = (h - border) / 2.0f;
                // right and bottom mark where the far corners start on the destination: for a
                // 200x100 area with corners of 20, right is 180 and bottom is 80, so the centre
                // source Rect(20,20,40,40) stretches to RectF(20,20,180,80).
                float right = width - left;
                float bottom = height - top;
                Canvas canvas = y0.e_2.a(drawScope.z().z());
                // Nine-slice: corners keep their size, edges and centre stretch to the area
                canvas.drawBitmap(bitmap, new Rect(0, 0, (int) left, (int) top), new RectF(0.0f, 0.0f, left, top), null);
                canvas.drawBitmap(bitmap, new Rect((int) left, 0, (int) (left + border), (int) top), new RectF(left, 0.0f, right, top), null);
                canvas.drawBitmap(bitmap, new Rect((int) (left + border), 0, (int) w, (int) top), new RectF(right, 0.0f, width, top), null);
                canvas.drawBitmap(bitmap, new Rect(0, (int) top, (int) left, (int) (border + top)), new RectF(0.0f, top, left, bottom), null);
                canvas.drawBitmap(bitmap, new Rect((int) left, (int) top, (int) (left + border), (int) (border + top)), new RectF(left, top, right, bottom), null);
                canvas.drawBitmap(bitmap, new Rect((int) (left + border), (int) top, (int) w, (int) (border + top)), new RectF(right, top, width, bottom), null);
                canvas.drawBitmap(bitmap, new Rect(0, (int) (border + top), (int) left, (int) h), new RectF(0.0f, bottom, left, height), null);
                canvas.drawBitmap(bitmap, new Rect((int) left, (int) (border + top), (int) (left + border), (int) h), new RectF(left, bottom, right, height), null);
                canvas.drawBitmap(bitmap, new Rect((int) (left + border), (int) (border + top), (int) w, (int) h), new RectF(right, bottom, width, height), null);
                return unit;
        }
    }
}
