/*
 * Adapts two composable entry points to Function2. Kind 0 calls MainActivity.Content with the
 * composer passed as arg, and any other kind calls AppUtils.FragmentContainer with target as its
 * first argument. The first constructor argument is dropped.
 */
package game.callbacks;

import com.lannera.luckyclash.MainActivity;

import f0.p_2;

import app.device.helpers.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityCallback implements Function2 {
    public final int kind;
    public final Object target;

    public ActivityCallback(int ignored, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                p_2 composer = (p_2) arg;
                ((Integer) arg2).intValue();
                activity.Content(f0.d_2.P(1), (runtime.Composer) composer);
                return unit;
            default:
                r0.l_2 modifier = (r0.l_2) target;
                p_2 composer2 = (p_2) arg;
                ((Integer) arg2).intValue();
                AppUtils.FragmentContainer(modifier, composer2, f0.d_2.P(7));
                return unit;
        }
    }
}
