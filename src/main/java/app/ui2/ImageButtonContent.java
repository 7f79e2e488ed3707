/*
 * Renders a styled-button body holding either bitmap or, when bitmap is null, label as plain text
 * in the fallback style. Both kinds follow the same steps and read the same fields. They differ
 * only in the integer keys passed to composer.V, so their output matches. With an image, the icon
 * size comes from style.tabButton: iconSize when set, otherwise 70% of the button size.
 */
package app.ui2;

import android.graphics.Bitmap;

import f0.k1_2;
import app.theme.AppTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ImageButtonContent implements Function3 {
    /**
     * 0 picks the first branch and every other value picks the second; both draw the same content.
     */
    public final int kind;
    public final Bitmap bitmap;
    /**
     * Serves as the image's description text when bitmap is present, and as the displayed text
     * otherwise.
     */
    public final String label;
    /**
     * Only style.tabButton is read, and only when bitmap is non-null.
     */
    public final UiBottomBarConfig style;

    public ImageButtonContent(Bitmap bitmap, String label, UiBottomBarConfig style, int kind) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.label = label;
        this.style = style;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.layout.a_2 buttonScope = (androidx.compose.foundation.layout.a_2) receiver;
                    f0.p_2 composer = (f0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    z6.i_2.f(buttonScope, "$this$StyledButton");
                    // Content is skipped only when (changed & 0x11) is 16 and composer.D() returns
                    // true; changed values such as 0 or 17 always lead to the else branch.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        n1.r_2 measurePolicy = s.l_2.e(r0.a_2.e, false);
                        int keyHash = composer.N;
                        k1_2 locals = composer.m();
                        r0.i_2 companion = r0.i_2.a;
                        r0.l_2 materialized = r0.m_2.b(composer, companion);
                        p1.f_2.K8.getClass();
                        p1.j_2 constructor = p1.e_2.b;
                        composer.X();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        f0.d_2.M(composer, measurePolicy, p1.e_2.e);
                        f0.d_2.M(composer, locals, p1.e_2.d);
                        p1.d_2 setKeyHash = p1.e_2.f;
                        // The key hash setter runs when composer.M is true or when composer.M() no
                        // longer equals keyHash.
                        if (composer.M || !z6.i_2.a(composer.M(), keyHash)) {
                            j4.a_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        f0.d_2.M(composer, materialized, p1.e_2.c);
                        Bitmap image = this.bitmap;
                        String text = this.label;
                        if (image != null) {
                            composer.V(296722784);
                            y0.g imageBitmap = new y0.g(image);
                            TabButtonConfig buttonSize = style.tabButton;
                            // A null iconSize falls back to the size rule below. With size 48 the
                            // fallback is 48 × 0.7 = 33.6, which the int cast truncates to 33.
                            Integer iconSize = buttonSize.iconSize;
                            // icon size falls back to 70% of the button size
                            b7.a_2.c(imageBitmap, text,
                                    androidx.compose.foundation.layout.c_2.j(companion,
                                    iconSize != null ? iconSize.intValue() : (int) (buttonSize.size * 0.7F)), composer, 24576);
                            composer.q(false);
                        } else {
                            composer.V(297185583);
                            // Unlike the card fallback in CardContent, the whole label is shown,
                            // with no length limit and no padding.
                            c0.j1_2.b(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.fallbackStyle, composer, 0, 1572864,
                                    65534);
                            composer.q(false);
                        }
                        // Pairs with composer.X above, and each branch's composer.V is matched by
                        // composer.q(false); keep both pairings balanced.
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as kind 0; only the group keys passed to composer.V differ.
            default:
                {
                    androidx.compose.foundation.layout.a_2 buttonScope = (androidx.compose.foundation.layout.a_2) receiver;
                    f0.p_2 composer = (f0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    z6.i_2.f(buttonScope, "$this$StyledButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        n1.r_2 measurePolicy = s.l_2.e(r0.a_2.e, false);
                        int keyHash = composer.N;
                        k1_2 locals = composer.m();
                        r0.i_2 companion = r0.i_2.a;
                        r0.l_2 materialized = r0.m_2.b(composer, companion);
                        p1.f_2.K8.getClass();
                        p1.j_2 constructor = p1.e_2.b;
                        composer.X();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        f0.d_2.M(composer, measurePolicy, p1.e_2.e);
                        f0.d_2.M(composer, locals, p1.e_2.d);
                        p1.d_2 setKeyHash = p1.e_2.f;
                        if (composer.M || !z6.i_2.a(composer.M(), keyHash)) {
                            j4.a_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        f0.d_2.M(composer, materialized, p1.e_2.c);
                        Bitmap image = this.bitmap;
                        String text = this.label;
                        if (image != null) {
                            composer.V(302336512);
                            y0.g imageBitmap = new y0.g(image);
                            TabButtonConfig buttonSize = style.tabButton;
                            Integer iconSize = buttonSize.iconSize;
                            // An explicit iconSize of 0 is used as it is; only null triggers the
                            // 70% fallback.
                            b7.a_2.c(imageBitmap, text,
                                    androidx.compose.foundation.layout.c_2.j(companion,
                                    iconSize != null ? iconSize.intValue() : (int) (buttonSize.size * 0.7F)), composer, 24576);
                            composer.q(false);
                        } else {
                            composer.V(302799311);
                            // Same fallback as kind 0: the full label in the fallback style.
                            c0.j1_2.b(text, null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.fallbackStyle, composer, 0, 1572864,
                                    65534);
                            composer.q(false);
                        }
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
