/*
 * Holds several unrelated one-argument functions selected by kind. Kind 0 posts a block to the
 * main thread, several kinds are expiry or death tests that return a Boolean for an effect or
 * unit, and the default kind builds a short hero label. No state other than kind is kept.
 */
package game.callbacks;

import android.os.Handler;
import android.os.Looper;

import app.config.HeroOption;
import app.config.DeployedHero;
import app.config.Enemy;
import app.config.FloatingDamage;
import app.config.FloatingText;
import app.config.UnitInfoOverlay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.android.gms.tasks.Task;

public final class FilterCallback implements Function1 {
    public final int kind;

    public FilterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Function0 action = (Function0) arg;
                Intrinsics.checkNotNullParameter(action, "block");
                // BlockRunnable kind 0 only invokes action, so the block runs later on the main
                // looper's thread and this call returns at once.
                Handler uiHandler = new Handler(Looper.getMainLooper());
                BlockRunnable block = new BlockRunnable(action, 0);
                uiHandler.post(block);
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((Task) arg, "<unused var>");
                return unit;
            case 2:
                FloatingDamage damage = (FloatingDamage) arg;
                Intrinsics.checkNotNullParameter(damage, "it");
                // Each expiry test uses >=, so a timer exactly at its limit (0.8, 1.2 or 2.5)
                // already counts as expired.
                return Boolean.valueOf(damage.timer >= 0.8f);
            case 3:
                if (arg == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            case 4:
                FloatingText text = (FloatingText) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                return Boolean.valueOf(text.timer >= 1.2f);
            case 5:
                UnitInfoOverlay overlay = (UnitInfoOverlay) arg;
                Intrinsics.checkNotNullParameter(overlay, "it");
                return Boolean.valueOf(overlay.timer >= 2.5f);
            case 6:
                DeployedHero deployedHero = (DeployedHero) arg;
                Intrinsics.checkNotNullParameter(deployedHero, "it");
                // hp of exactly 0 counts as dead, as do negative values.
                return Boolean.valueOf(deployedHero.hp <= 0.0f);
            case 7:
                Enemy enemy = (Enemy) arg;
                Intrinsics.checkNotNullParameter(enemy, "it");
                return Boolean.valueOf(enemy.hp <= 0.0f);
            case 8:
                Integer value = (Integer) arg;
                // Returns the same Integer; unboxing throws NullPointerException on null.
                value.intValue();
                return value;
            default:
                HeroOption item = (HeroOption) arg;
                Intrinsics.checkNotNullParameter(item, "item");
                String labelStr = item.name;
                return item.unlocked ? "\u2713".concat(StringsKt.take(labelStr, 3)) : StringsKt.take(labelStr, 3);
        }
    }
}
