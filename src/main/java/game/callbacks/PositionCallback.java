/*
 * Either forwards a screen change or records a layout node's centre into the two held objects,
 * depending on kind. For kind 0, the x and y fields are passed on as ScreenCallback's first and
 * second, which that class uses as the active screen and the main-screen visit count.
 */
package game.callbacks;

import app.effects.BattleScreen;

import f0.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import n1.l_2;

public final class PositionCallback implements Function1 {
    public final int kind;
    public final z0_2 x;
    public final z0_2 y;

    public PositionCallback(z0_2 x, z0_2 y, int kind) {
        this.kind = kind;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String screen = (String) arg;
                Intrinsics.checkNotNullParameter(screen, "screen");
                FilterCallback action = BattleScreen.fallbackAction;
                // With no fallbackAction set, the screen change is dropped.
                if (action != null) {
                    action.invoke(new ScreenCallback(screen, x, y, 0));
                }
                return unit;
            default:
                l_2 coords = (l_2) arg;
                Intrinsics.checkNotNullParameter(coords, "coords");
                long positionInRoot = coords.G(0L);
                float cx = x0.c_2.d(positionInRoot);
                // The high 32 bits of coords.F() are taken as width and the low 32 bits as height.
                // The centre is origin + size / 2, so x 100 with width 40 stores 120.
                float width = (int) (coords.F() >> 32);
                x.setValue(Float.valueOf((width / 2.0f) + cx));
                float cy = x0.c_2.e(positionInRoot);
                float height = (int) (coords.F() & 4294967295L);
                y.setValue(Float.valueOf((height / 2.0f) + cy));
                return unit;
        }
    }
}
