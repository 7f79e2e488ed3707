/*
 * Builds one of two composable bodies, chosen by kind. Kind 0 fills a card with bitmap, or with
 * the first two characters of the item's name when bitmap is null. Every other kind stacks a
 * "Hire" label, shown as bitmap or as text, above a row with an optional count icon and a number
 * read from a state holder. Each layout node is built by the same ordered steps: read the key hash
 * and locals, materialize the modifier, start the node, then set the measure policy, locals, key
 * hash and modifier before emitting children.
 */
package app.ui2;

import android.graphics.Bitmap;

import layout.FillElement;

import f0.k1_2;
import f0.n2_2;
import app.config.CardItem;
import app.theme.AppColors;
import app.theme.AppTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class CardContent implements Function3 {
    /**
     * Selects the body built in invoke: 0 gives the card content, and any other value gives the
     * hire-button content.
     */
    public final int kind;
    /**
     * Drawn as the main image in both bodies; null switches to the text fallback.
     */
    public final Bitmap bitmap;
    /**
     * For kind 0, item must be a CardItem and count an ExoticContainerConfig. For other kinds, item is a
     * nullable Bitmap and count an f0.z0_2 holding a Number. Any other type fails with
     * ClassCastException when the content is built.
     */
    public final Object item;
    public final Object count;

    /**
     * The arguments come in a different order from the fields: bitmap, item, count, then kind.
     */
    public CardContent(Bitmap bitmap, Object item, Object count, int kind) {
        this.kind = kind;
        this.bitmap = bitmap;
        this.item = item;
        this.count = count;
    }

    /**
     * Receives the scope, the composer and the changed flags, and returns Unit.INSTANCE in both
     * branches.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    s.s_2 cardScope = (s.s_2) receiver;
                    f0.p_2 composer = (f0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    z6.i_2.f(cardScope, "$this$Card");
                    // The body is skipped only when (changed & 0x11) equals 16, that is bit 4 set
                    // and bit 0 clear, and composer.D() also returns true. For example, changed 16
                    // can skip, while 17 or 0 always build the content.
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.c;
                        r0.d_2 contentAlignment = r0.a_2.e;
                        String name = ((CardItem) item).name;
                        // layout.iconPadding is applied only around the image. The text fallback gets
                        // no padding.
                        ExoticContainerConfig layout = (ExoticContainerConfig) count;
                        n1.r_2 measurePolicy = s.l_2.e(contentAlignment, false);
                        // keyHash is captured before the node is started and is later compared
                        // with composer.M() to decide whether the key hash setter runs.
                        int keyHash = composer.N;
                        k1_2 locals = composer.m();
                        r0.l_2 materialized = r0.m_2.b(composer, fillModifier);
                        p1.f_2.K8.getClass();
                        p1.j_2 constructor = p1.e_2.b;
                        composer.X();
                        // The constructor is handed over only when composer.M is true, otherwise
                        // g0 is called; the setters below run in both cases.
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        f0.d_2.M(composer, measurePolicy, p1.e_2.e);
                        f0.d_2.M(composer, locals, p1.e_2.d);
                        p1.d_2 setKeyHash = p1.e_2.f;
                        // The key hash setter runs when composer.M is true or when the stored
                        // value differs from keyHash, so an unchanged key is not written again.
                        if (composer.M || !z6.i_2.a(composer.M(), keyHash)) {
                            j4.a_2.q(keyHash, composer, keyHash, setKeyHash);
                        }
                        f0.d_2.M(composer, materialized, p1.e_2.c);
                        Bitmap image = bitmap;
                        if (image != null) {
                            composer.V(798341812);
                            // The item's name doubles as the image's description text, and the
                            // modifier is the fill element extended by layout.iconPadding.
                            b7.a_2.c(new y0.g(image), name, androidx.compose.foundation.layout.b_2.c(fillModifier, layout.iconPadding), composer, 24960);
                            composer.q(false);
                        } else {
                            // no image: show the start of the name instead
                            composer.V(798879724);
                            // StringsKt.take keeps at most two characters: the name "Warrior"
                            // shows "Wa", a one-letter name shows in full, and an empty name shows
                            // empty text.
                            c0.j1_2.b(StringsKt.take(name, 2), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, AppTextStyles.fallbackStyle, composer, 0,
                                    1572864, 65534);
                            composer.q(false);
                        }
                        // Pairs with composer.X above, just as each composer.V pairs with
                        // composer.q(false) in the same branch; keep these pairs balanced when
                        // editing.
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.a_2 buttonScope = (androidx.compose.foundation.layout.a_2) receiver;
                    f0.p_2 composer = (f0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    z6.i_2.f(buttonScope, "$this$StyledButton");
                    if ((changed & 0x11) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        r0.i_2 companion = r0.i_2.a;
                        r0.l_2 baseModifier = androidx.compose.foundation.layout.c_2.p(companion);
                        // spacing (4) is used twice: as the column's padding argument and as the
                        // row's arrangement gap. The column's own arrangement uses 2.
                        float spacing = 4;
                        r0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.e(baseModifier, 0.0F, spacing, 1);
                        r0.b_2 horizontalAlignment = r0.a_2.m;
                        s.c_2 verticalArrangement = s.h_2.h(2);
                        Bitmap countIcon = (Bitmap) item;
                        n2_2 countState = (f0.z0_2) count;
                        s.r_2 columnPolicy = s.p_2.a(verticalArrangement, horizontalAlignment, composer, 54);
                        int columnKeyHash = composer.N;
                        k1_2 columnLocals = composer.m();
                        r0.l_2 columnMaterialized = r0.m_2.b(composer, columnModifier);
                        p1.f_2.K8.getClass();
                        p1.j_2 constructor = p1.e_2.b;
                        composer.X();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        // The four setters are kept in locals, together with constructor, so that
                        // the nested row node below reuses the same ones.
                        p1.d_2 setMeasurePolicy = p1.e_2.e;
                        f0.d_2.M(composer, columnPolicy, setMeasurePolicy);
                        p1.d_2 setLocals = p1.e_2.d;
                        f0.d_2.M(composer, columnLocals, setLocals);
                        p1.d_2 setKeyHash = p1.e_2.f;
                        if (composer.M || !z6.i_2.a(composer.M(), columnKeyHash)) {
                            j4.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        p1.d_2 setModifier = p1.e_2.c;
                        f0.d_2.M(composer, columnMaterialized, setModifier);
                        Bitmap labelImage = bitmap;
                        if (labelImage != null) {
                            composer.V(803825557);
                            // The hire image is sized 28, larger than the 22 given to the count
                            // icon, and uses "Hire" as its description text.
                            b7.a_2.c(new y0.g(labelImage), "Hire", androidx.compose.foundation.layout.c_2.j(companion, 28), composer, 25008);
                            composer.q(false);
                        } else {
                            composer.V(804212158);
                            x1.d0_2 labelStyle = AppTextStyles.labelStyle;
                            c0.j1_2.b("Hire", null, AppColors.textColor, 0L, 0L, null, new h2.f_2(3), 0L, 0, false, 0, 0, labelStyle, composer,
                                    390, 1572864, 65018);
                            composer.q(false);
                        }
                        // row with the count icon and the current count
                        r0.l_2 rowModifier = androidx.compose.foundation.layout.c_2.p(companion);
                        r0.c_2 verticalAlignment = r0.a_2.k;
                        s.b0_2 rowPolicy = s.a0.a(s.h_2.h(spacing), verticalAlignment, composer, 54);
                        int rowKeyHash = composer.N;
                        k1_2 rowLocals = composer.m();
                        r0.l_2 rowMaterialized = r0.m_2.b(composer, rowModifier);
                        composer.X();
                        if (composer.M) {
                            composer.l(constructor);
                        } else {
                            composer.g0();
                        }
                        f0.d_2.M(composer, rowPolicy, setMeasurePolicy);
                        f0.d_2.M(composer, rowLocals, setLocals);
                        if (composer.M || !z6.i_2.a(composer.M(), rowKeyHash)) {
                            j4.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        f0.d_2.M(composer, rowMaterialized, setModifier);
                        // This V and q(false) pair surrounds the null check, so it is emitted
                        // whether or not countIcon is drawn.
                        composer.V(1788571576);
                        if (countIcon != null) {
                            b7.a_2.c(new y0.g(countIcon), null, androidx.compose.foundation.layout.c_2.j(companion, 22), composer, 25008);
                        }
                        composer.q(false);
                        // The count is read from the state holder on each invocation and truncated
                        // by intValue: a value of 3 shows "3", and 3.9 would also show "3".
                        String countText = String.valueOf(((Number) countState.getValue()).intValue());
                        x1.d0_2 countStyle = AppTextStyles.labelStyle;
                        c0.j1_2.b(countText, null, AppColors.textColor, 0L, 0L, null, new h2.f_2(3), 0L, 0, false, 0, 0, countStyle, composer, 384,
                                1572864, 65018);
                        // Two calls in a row: the first pairs with the row's composer.X, the
                        // second with the column's.
                        composer.q(true);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
