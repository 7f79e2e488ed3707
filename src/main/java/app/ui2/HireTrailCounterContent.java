/*
 * Draws a fixed-size, rounded, tinted row holding an icon followed by a number, with all sizes and
 * colors taken from a CurrencyFieldConfig. invoke first builds the row's modifier chain from the
 * config, then opens one layout node, fills it with the icon and the count text, and closes it
 * with composer.q(true). The count is read from the count state on every invoke, so the text
 * follows whatever value that state holds. The icon is the given bitmap when present and a vector
 * tinted with textColor otherwise.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Color;

import app.theme.AppTextStyles;

import f0.k1_2;

import kotlin.Unit;

public final class HireTrailCounterContent implements kotlin.jvm.functions.Function2 {
    public final CurrencyFieldConfig config;
    public final Bitmap icon;
    public final long textColor;
    public final f0.z0_2 count;

    public HireTrailCounterContent(CurrencyFieldConfig config, Bitmap icon, long textColor, f0.z0_2 count) {
        this.config = config;
        this.icon = icon;
        this.textColor = textColor;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        f0.p_2 composer = (f0.p_2) composerArg;
        // Only the low two bits of the changed argument matter. When they equal 2 and composer.D()
        // returns true, composer.Q() is called and invoke returns before building anything.
        int flags = ((Number) changed).intValue() & 3;
        if (flags == 2 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }

        CurrencyFieldConfig cfg = config;
        Integer width = cfg.width;
        // A null width falls back to 100: width null gives l(100), and width 64 gives l(64).
        // Height has no fallback.
        int w = width != null ? width.intValue() : 100;

        r0.l_2 rowModifier = androidx.compose.foundation.layout.c_2.l(w);
        rowModifier = androidx.compose.foundation.layout.c_2.f(rowModifier, cfg.height);
        // Color.parseColor throws IllegalArgumentException for an unrecognized string, so a bad
        // backgroundColor fails the whole draw. The corners are rounded with radius 12.
        rowModifier = androidx.compose.foundation.a_2.a(rowModifier,
                y0.t_2.b(y0.h0_2.b(Color.parseColor(cfg.backgroundColor)),
                        cfg.backgroundAlpha),
                v.e_2.a(12));
        rowModifier = androidx.compose.foundation.layout.b_2.d(rowModifier, cfg.paddingHorizontal, cfg.paddingVertical);

        r0.c_2 alignment = r0.a_2.k;
        s.b0_2 rowPolicy = s.a0.a(s.h_2.d, alignment, composer, 54);

        int compoundKeyHash = composer.N;
        k1_2 currentLocals = composer.m();
        r0.l_2 modifier = r0.m_2.b(composer, rowModifier);

        p1.f_2.K8.getClass();
        p1.j_2 ctor = p1.e_2.b;
        composer.X();
        // The node is created from ctor when composer.M is set and reused through g0 otherwise.
        // The setters that follow must run after this and before any child is emitted.
        if (composer.M) composer.l(ctor); else composer.g0();

        f0.d_2.M(composer, rowPolicy, p1.e_2.e);
        f0.d_2.M(composer, currentLocals, p1.e_2.d);

        p1.d_2 setKey = p1.e_2.f;
        // The compound key is written only while inserting, or when the stored value differs from
        // compoundKeyHash.
        if (composer.M || !z6.i_2.a(composer.M(), compoundKeyHash)) {
            j4.a_2.q(compoundKeyHash, composer, compoundKeyHash, setKey);
        }
        f0.d_2.M(composer, modifier, p1.e_2.c);

        r0.i_2 rowScope = r0.i_2.a;

        // Each branch runs inside composer.V with its own key and a matching composer.q(false),
        // which keeps the two icon forms apart.
        if (icon != null) {
            composer.V(273129202);
            y0.g iconPainter = new y0.g(icon);
            b7.a_2.c(iconPainter, null,
                    androidx.compose.foundation.layout.c_2.j(rowScope, cfg.iconSize),
                    composer, 25008);
            composer.q(false);
        } else {
            composer.V(273451323);
            c0.o_2.b(
                    f4.n_2.n(),
                    null,
                    androidx.compose.foundation.layout.c_2.j(rowScope, cfg.iconSize),
                    textColor,
                    composer,
                    432,
                    0
            );
            composer.q(false);
        }

        // Any Number is accepted and truncated toward zero by intValue, so 7.9 shows as "7".
        String countText = String.valueOf(((Number) count.getValue()).intValue());
        c0.j1_2.b(
                countText,
                null,
                textColor,
                0L, 0L,
                null, null,
                0L,
                1,
                false,
                1,
                0,
                AppTextStyles.body,
                composer,
                0, 1575984, 55290
        );

        // Closes the node opened by composer.X() above; anything emitted after this would land
        // outside the row.
        composer.q(true);

        return Unit.INSTANCE;
    }
}
