/*
 * Draws a rounded, tinted row with a tinted vector icon and a number, sized and colored from a
 * TrophyFieldConfig. It follows the same steps as the currency row: build the modifier chain, open
 * one layout node, set its policy, locals, key and modifier, emit the icon and the count text,
 * then close the node. Unlike that row it takes no bitmap, so the icon is always the vector from
 * c4.e_2.n(). An absent width defaults to 80 instead of 100.
 */
package app.ui2;

import android.graphics.Color;

import app.theme.AppTextStyles;

import f0.k1_2;

import kotlin.Unit;

public final class HireTrailLabelContent implements kotlin.jvm.functions.Function2 {
    public final TrophyFieldConfig config;
    public final long textColor;
    public final f0.z0_2 count;

    public HireTrailLabelContent(TrophyFieldConfig config, long textColor, f0.z0_2 count) {
        this.config = config;
        this.textColor = textColor;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object dirtyFlags) {
        f0.p_2 composer = (f0.p_2) composerArg;
        int mask = ((Number) dirtyFlags).intValue() & 3;

        // When the low two bits of the flags equal 2 and composer.D() returns true, composer.Q()
        // runs and nothing below is built.
        if (mask == 2 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }

        TrophyFieldConfig cfg = this.config;

        Integer width = cfg.width;
        // For example, width null gives 80 and width 120 gives 120. Height is used as given.
        int resolvedWidth = width != null ? width.intValue() : 80;

        r0.l_2 panelModifier = androidx.compose.foundation.layout.c_2.l(resolvedWidth);
        panelModifier = androidx.compose.foundation.layout.c_2.f(panelModifier, cfg.height);

        // Color.parseColor throws IllegalArgumentException on an unrecognized backgroundColor
        // string, which stops the draw. backgroundAlpha is applied to the parsed color, and the
        // corner radius is 12.
        panelModifier = androidx.compose.foundation.a_2.a(
                panelModifier,
                y0.t_2.b(
                        y0.h0_2.b(Color.parseColor(cfg.backgroundColor)),
                        cfg.backgroundAlpha
                ),
                v.e_2.a(12)
        );

        panelModifier = androidx.compose.foundation.layout.b_2.d(
                panelModifier,
                cfg.paddingHorizontal,
                cfg.paddingVertical
        );

        r0.c_2 verticalAlignment = r0.a_2.k;
        s.b0_2 rowMeasure = s.a0.a(s.h_2.d, verticalAlignment, composer, 54);

        int compoundKeyHash = composer.N;
        k1_2 currentCompositionLocalMap = composer.m();
        r0.l_2 rowModifier = r0.m_2.b(composer, panelModifier);

        p1.f_2.K8.getClass();
        p1.j_2 constructor = p1.e_2.b;

        composer.X();
        // composer.M selects between creating a node from constructor and reusing the existing
        // one. Either way, the four setters below run before any child.
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }

        f0.d_2.M(composer, rowMeasure, p1.e_2.e);
        f0.d_2.M(composer, currentCompositionLocalMap, p1.e_2.d);

        p1.d_2 setKey = p1.e_2.f;
        // The key is written only while inserting, or when the stored key differs from
        // compoundKeyHash.
        if (composer.M || !z6.i_2.a(composer.M(), compoundKeyHash)) {
            j4.a_2.q(compoundKeyHash, composer, compoundKeyHash, setKey);
        }

        f0.d_2.M(composer, rowModifier, p1.e_2.c);

        e1.e_2 bitmap = c4.e_2.n();
        float iconSize = cfg.iconSize;
        r0.i_2 rowScope = r0.i_2.a;

        // The icon is iconSize square.
        r0.l_2 iconModifier = androidx.compose.foundation.layout.c_2.j(rowScope, iconSize);

        // The vector is tinted with textColor, so the icon and the number share one color.
        c0.o_2.b(
                bitmap,
                null,
                iconModifier,
                textColor,
                composer,
                432,
                0
        );

        // Reading count inside invoke ties the text to that state. intValue truncates a
        // non-integer Number, so 3.6 becomes "3".
        String countText = String.valueOf(((Number) count.getValue()).intValue());

        c0.j1_2.b(
                countText,
                null,
                textColor,
                0L,
                0L,
                null,
                null,
                0L,
                1,
                false,
                1,
                0,
                AppTextStyles.body,
                composer,
                0,
                1575984,
                55290
        );

        // Closes the node opened by composer.X(); the icon and the text above are its only
        // children.
        composer.q(true);

        return Unit.INSTANCE;
    }
}
