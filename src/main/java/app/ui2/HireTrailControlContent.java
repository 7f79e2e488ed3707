/*
 * Adapts a draw call that takes twelve values plus a composer and flags into a two-argument
 * function. The constructor captures the values once, and each invoke supplies the composer it
 * receives. No field changes after construction, so repeated invokes redraw with identical inputs.
 */
package app.ui2;

import app.effects.BattleScreen;

import kotlin.Unit;

/**
 * Holds the arguments for BattleScreen.drawMainScreen and passes them on unchanged, in the same
 * order, on each invoke.
 */
public final class HireTrailControlContent implements kotlin.jvm.functions.Function2 {
    public final r0.l_2 modifier;
    public final int slotIndex;
    public final String title;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean enabled;
    public final float weight;
    public final kotlin.jvm.functions.Function1 onLongClick;
    public final boolean highlighted;
    public final float iconWeight;
    public final kotlin.jvm.functions.Function1 onHold;
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 onRelease;

    public HireTrailControlContent(r0.l_2 modifier, int slotIndex, String title, kotlin.jvm.functions.Function0 onClick,
                                   boolean enabled, float weight, kotlin.jvm.functions.Function1 onLongClick, boolean highlighted,
                                   float iconWeight, kotlin.jvm.functions.Function1 onHold, boolean visible, kotlin.jvm.functions.Function1 onRelease, int $changed) {
        this.modifier = modifier;
        this.slotIndex = slotIndex;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.weight = weight;
        this.onLongClick = onLongClick;
        this.highlighted = highlighted;
        this.iconWeight = iconWeight;
        this.onHold = onHold;
        this.visible = visible;
        this.onRelease = onRelease;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be the composer and the second an Integer. Any other type fails
        // with ClassCastException, and a null second argument fails with NullPointerException.
        f0.p_2 composer = (f0.p_2) o;
        ((Integer) o2).intValue();

        // The flags handed to drawMainScreen come from f0.d_2.P(7), not from the second argument.
        int $changed = f0.d_2.P(7);

        BattleScreen.drawMainScreen(
                modifier, slotIndex, title, onClick, enabled, weight,
                onLongClick, highlighted, iconWeight, onHold, visible, onRelease,
                composer, $changed
        );

        // Unit.INSTANCE only satisfies the Function2 return type; callers get no other result.
        return Unit.INSTANCE;
    }
}
