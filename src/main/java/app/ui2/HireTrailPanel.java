/*
 * Builds a bottom panel that shows upgrade rows for one selected category, together with a framed
 * title and a close button. invoke sizes the panel from the panel config and paints a nine-slice
 * bitmap or a plain color behind it. It then opens nested layout nodes: a title bar holding the
 * framed category name and the close button, and a padded column whose weighted content box draws
 * the rows for the current category. The category comes from categoryState on each invoke; when it
 * is null the title is empty and no rows are drawn. Coins, levels, prices, hire odds and the
 * recipe list are passed through to BattleScreen's row drawers unchanged. Every node opened with
 * composer.X() is closed by a later composer.q(true), in reverse order of opening.
 */
package app.ui2;

import android.graphics.Bitmap;

import layout.FillElement;
import layout.LayoutWeightElement;

import app.effects.BattleScreen;
import game.callbacks.DispatchCallback;
import app.modifier.ClickModifiers;
import app.theme.AppColors;
import app.theme.AppTextStyles;
import app.config.RunUpgradesConfig;

import f0.k1_2;
import f0.n2_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HireTrailPanel implements Function3 {
    /**
     * Supplies the panel size, title, content padding and close button settings, and is also
     * passed to every row drawer.
     */
    public final UiBottomOverlayConfig config;
    public final Bitmap image;
    /**
     * Its label frame sizes the title text; the whole config also goes to the background draw
     * callback and to each row drawer.
     */
    public final NineSliceConfig nineSlice;
    public final Bitmap background;
    /**
     * Holds a Category or null, and is read twice per invoke: once for the title and once for the
     * rows.
     */
    public final f0.z0_2 categoryState;
    public final Bitmap closeIcon;
    public final Bitmap primaryIcon;
    public final Bitmap secondaryIcon;
    public final RunUpgradesConfig upgrades;
    public final p0.t_2 levels;
    public final p0.t_2 prices;
    public final p0.t_2 hireOdds;
    public final f0.z0_2 coinsState;
    /**
     * Must hold a List when Exotic is selected, because it is cast without a check there.
     */
    public final f0.z0_2 listState;

    public HireTrailPanel(UiBottomOverlayConfig config, Bitmap image, NineSliceConfig nineSlice, Bitmap background,
            f0.z0_2 categoryState, Bitmap closeIcon, Bitmap primaryIcon, Bitmap secondaryIcon, RunUpgradesConfig upgrades,
            p0.t_2 levels, p0.t_2 prices, p0.t_2 hireOdds, f0.z0_2 coinsState, f0.z0_2 listState) {
        this.config = config;
        this.image = image;
        this.nineSlice = nineSlice;
        this.background = background;
        this.categoryState = categoryState;
        this.closeIcon = closeIcon;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.upgrades = upgrades;
        this.levels = levels;
        this.prices = prices;
        this.hireOdds = hireOdds;
        this.coinsState = coinsState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // Unlike the counter rows, invoke has no early return on the changed flags, so every call
        // builds the whole panel.
        f0.p_2 composer = (f0.p_2) composerArg;
        ((Number) changed).intValue();
        NineSliceConfig nineSlice = this.nineSlice;
        NineSliceFrameConfig label = nineSlice.label;
        UiBottomOverlayConfig config = this.config;
        PanelConfig panel = config.panel;
        // Matching is exact and case-sensitive. "flex" fills the full width (fraction 1.0), and
        // any other value, including "Flex", uses widthFixed. Height follows the same rule, using
        // heightFraction or heightFixed.
        boolean flexWidth = panel.widthMode.equals("flex");
        r0.i_2 companion = r0.i_2.a;
        r0.l_2 sizeModifier = (flexWidth ? androidx.compose.foundation.layout.c_2.d(companion, 1.0F)
                : androidx.compose.foundation.layout.c_2.l(panel.widthFixed))
                .d(panel.heightMode.equals("flex") ? androidx.compose.foundation.layout.c_2.b(panel.heightFraction)
                : androidx.compose.foundation.layout.c_2.f(companion, panel.heightFixed));

        // Panel background: the bitmap when present, otherwise a plain color
        composer.V(702035862);
        // Both caches below check this value against what composer.M() returns. A new object is
        // stored with composer.d0 only on a match or, for the background, when the image has
        // changed.
        f0.u0_2 empty = f0.l_2.a;
        Bitmap image = this.image;
        r0.l_2 backgroundModifier;
        if (image != null) {
            composer.V(702037220);
            boolean imageChanged = composer.h(image);
            Object drawCallback = composer.M();
            // Only composer.h(image) and the empty slot are checked. A change to nineSlice alone
            // keeps the cached DispatchCallback built with the earlier nineSlice.
            if (imageChanged || drawCallback == empty) {
                drawCallback = new DispatchCallback(image, 3, nineSlice);
                composer.d0(drawCallback);
            }
            kotlin.jvm.functions.Function1 onDraw = (kotlin.jvm.functions.Function1) drawCallback;
            composer.q(false);
            backgroundModifier = androidx.compose.ui.draw.a_2.a(companion, onDraw);
        } else {
            // Without an image, AppColors.background fills the panel instead, and nineSlice plays
            // no part in the background.
            backgroundModifier = androidx.compose.foundation.a_2.a(companion, AppColors.background, y0.h0_2.a);
        }
        composer.q(false);
        r0.l_2 rootModifier = sizeModifier.d(backgroundModifier);
        r0.d_2 rootAlignment = r0.a_2.a;
        // The root box uses rootAlignment, which is reused for the title bar and content box
        // policies.
        n1.r_2 rootPolicy = s.l_2.e(rootAlignment, false);
        int rootKey = composer.N;
        k1_2 rootLocals = composer.m();
        r0.l_2 rootMaterialized = r0.m_2.b(composer, rootModifier);
        p1.f_2.K8.getClass();
        p1.j_2 constructor = p1.e_2.b;
        // Each node below follows this sequence: composer.X(), then composer.l(constructor) when
        // composer.M is set or composer.g0() otherwise, then the policy, locals, key and modifier
        // setters in that order. The setter objects fetched here are reused for all seven nodes.
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        p1.d_2 setPolicy = p1.e_2.e;
        f0.d_2.M(composer, rootPolicy, setPolicy);
        p1.d_2 setLocals = p1.e_2.d;
        f0.d_2.M(composer, rootLocals, setLocals);
        p1.d_2 setKey = p1.e_2.f;
        // The key setter runs only while inserting or when the stored key differs from rootKey;
        // the other setters are called every time.
        if (composer.M || !z6.i_2.a(composer.M(), rootKey)) {
            j4.a_2.q(rootKey, composer, rootKey, setKey);
        }
        p1.d_2 setModifier = p1.e_2.c;
        f0.d_2.M(composer, rootMaterialized, setModifier);

        // Title bar
        TitleConfig titleBar = config.title;
        // paddingStart also serves as the column's start padding below, so the title and the rows
        // share one start inset.
        ContentConfig padding = config.content;
        int paddingStart = padding.paddingStart;
        CloseButtonConfig closeButton = config.closeButtonRow.closeButton;
        r0.d_2 titleAlignment = r0.a_2.b;
        androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
        // The title bar is placed by titleAlignment, moved by titleBar.offsetY, stretched to full
        // width and padded with padding.paddingStart.
        r0.l_2 titleBarModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.a(boxScope.a(companion, titleAlignment), 0, titleBar.offsetY),
                1.0F), paddingStart, 0.0F, 2);
        n1.r_2 titleBarPolicy = s.l_2.e(rootAlignment, false);
        int titleBarKey = composer.N;
        k1_2 titleBarLocals = composer.m();
        r0.l_2 titleBarMaterialized = r0.m_2.b(composer, titleBarModifier);
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, titleBarPolicy, setPolicy);
        f0.d_2.M(composer, titleBarLocals, setLocals);
        if (composer.M || !z6.i_2.a(composer.M(), titleBarKey)) {
            j4.a_2.q(titleBarKey, composer, titleBarKey, setKey);
        }
        f0.d_2.M(composer, titleBarMaterialized, setModifier);

        // Inside the title bar, a centered box holds the label frame, while the close button is
        // placed with its own alignment.
        r0.d_2 centerAlignment = r0.a_2.e;
        r0.l_2 centerModifier = boxScope.a(companion, centerAlignment);
        n1.r_2 centerPolicy = s.l_2.e(centerAlignment, false);
        int centerKey = composer.N;
        k1_2 centerLocals = composer.m();
        r0.l_2 centerMaterialized = r0.m_2.b(composer, centerModifier);
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, centerPolicy, setPolicy);
        f0.d_2.M(composer, centerLocals, setLocals);
        if (composer.M || !z6.i_2.a(composer.M(), centerKey)) {
            j4.a_2.q(centerKey, composer, centerKey, setKey);
        }
        f0.d_2.M(composer, centerMaterialized, setModifier);

        // The label frame's width is capped at titleBar.widthMax and its height is
        // titleBar.heightMax.
        r0.l_2 frameModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.m(
                androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.p(companion)),
                0.0F, titleBar.widthMax, 1), titleBar.heightMax);
        n1.r_2 framePolicy = s.l_2.e(centerAlignment, false);
        int frameKey = composer.N;
        k1_2 frameLocals = composer.m();
        r0.l_2 frameMaterialized = r0.m_2.b(composer, frameModifier);
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, framePolicy, setPolicy);
        f0.d_2.M(composer, frameLocals, setLocals);
        if (composer.M || !z6.i_2.a(composer.M(), frameKey)) {
            j4.a_2.q(frameKey, composer, frameKey, setKey);
        }
        f0.d_2.M(composer, frameMaterialized, setModifier);
        // Shared by the frame bitmap, the close icon and the content column, so each of them fills
        // its parent box.
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        long frameTint = AppColors.frameTint;
        float sliceSize = label.centerSlice;
        // The frame is the background bitmap drawn as a nine-slice with label.centerSlice. The close
        // icon below reuses frameTint.
        BattleScreen.drawBitmapImage(background, fillMaxSize, frameTint, sliceSize, composer, 3504, 0);

        // Title of the selected category
        f0.z0_2 categoryState = this.categoryState;
        // The null check has to come first, because switching on a null enum throws
        // NullPointerException. Any value outside the four cases throws
        // NoWhenBranchMatchedException.
        Category category = (Category) categoryState.getValue();
        String title;
        if (category == null) {
            title = "";
        } else {
            switch (category) {
                case Units:
                    title = "Units";
                    break;
                case Towers:
                    title = "Towers";
                    break;
                case Luck:
                    title = "Luck";
                    break;
                case Exotic:
                    title = "Exotic";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        x1.d0_2 textStyle = AppTextStyles.body;
        long textColor = AppColors.text;
        // The title is padded by the label frame's paddingHorizontal and paddingVertical and drawn
        // in AppColors.text, the same color used for the fallback close icon.
        c0.j1_2.b(title, androidx.compose.foundation.layout.b_2.d(companion, label.paddingHorizontal,
                label.paddingVertical), textColor, 0L, 0L, null, null, 0L, 0, false, 0,
                0, textStyle, composer, 432, 1572864, 65528);
        // These two calls close the frame box and then the centered box, in that order.
        composer.q(true);
        composer.q(true);

        // Close button
        r0.l_2 closeModifier = androidx.compose.foundation.layout.c_2.k(boxScope.a(companion, r0.a_2.f),
                closeButton.width, closeButton.height);
        composer.V(-333472626);
        Object onCloseClick = composer.M();
        // The ClickAction is created only while the slot still holds the empty value, and is
        // reused after that. It captures categoryState and is not rebuilt for any other change.
        if (onCloseClick == empty) {
            onCloseClick = new ClickAction(categoryState, 3);
            composer.d0(onCloseClick);
        }
        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) onCloseClick;
        composer.q(false);
        // ClickModifiers.clickable wraps closeModifier together with onClose, and the result
        // becomes the close box's own modifier, covering its whole sized area.
        r0.l_2 clickModifier = ClickModifiers.clickable(384, composer, closeModifier, onClose);
        n1.r_2 closePolicy = s.l_2.e(centerAlignment, false);
        int closeKey = composer.N;
        k1_2 closeLocals = composer.m();
        r0.l_2 closeMaterialized = r0.m_2.b(composer, clickModifier);
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, closePolicy, setPolicy);
        f0.d_2.M(composer, closeLocals, setLocals);
        if (composer.M || !z6.i_2.a(composer.M(), closeKey)) {
            j4.a_2.q(closeKey, composer, closeKey, setKey);
        }
        f0.d_2.M(composer, closeMaterialized, setModifier);
        if (closeIcon != null) {
            composer.V(823229230);
            // A positive centerSlice draws the icon as a nine-slice tinted with frameTint; zero or
            // a negative value draws it once as a plain image described as "Close". For example,
            // centerSlice 8 takes the first path and 0 takes the second.
            if (closeButton.centerSlice > 0.0F) {
                composer.V(823274986);
                BattleScreen.drawBitmapImage(closeIcon, fillMaxSize, frameTint, closeButton.centerSlice, composer, 3504, 0);
                composer.q(false);
            } else {
                composer.V(823640693);
                b7.a_2.c(new y0.g(closeIcon), "Close", fillMaxSize, composer, 25008);
                composer.q(false);
            }
            composer.q(false);
        } else {
            composer.V(824044344);
            // With no closeIcon, a vector icon tinted with textColor is drawn instead, so the
            // close area still has an icon.
            c0.o_2.b(b7.a_2.m(), "Close", null, textColor, composer, 3120, 4);
            composer.q(false);
        }
        // Closes the close box and then the title bar.
        composer.q(true);
        composer.q(true);

        // Content column
        r0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, paddingStart, padding.paddingTop,
                padding.paddingEnd, padding.paddingBottom);
        s.r_2 columnPolicy = s.p_2.a(s.h_2.b, r0.a_2.l, composer, 0);
        int columnKey = composer.N;
        k1_2 columnLocals = composer.m();
        r0.l_2 columnMaterialized = r0.m_2.b(composer, columnModifier);
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, columnPolicy, setPolicy);
        f0.d_2.M(composer, columnLocals, setLocals);
        if (composer.M || !z6.i_2.a(composer.M(), columnKey)) {
            j4.a_2.q(columnKey, composer, columnKey, setKey);
        }
        f0.d_2.M(composer, columnMaterialized, setModifier);
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
        }
        // LayoutWeightElement(1.0F) gives the content box the column's remaining height, and the
        // width call is the same one used for a flex panel, with fraction 1.0.
        r0.l_2 contentModifier = c4.e_2.A(androidx.compose.foundation.layout.c_2.d(new LayoutWeightElement(1.0F), 1.0F),
                c4.e_2.v(composer));
        n1.r_2 contentPolicy = s.l_2.e(rootAlignment, false);
        int contentKey = composer.N;
        k1_2 contentLocals = composer.m();
        r0.l_2 contentMaterialized = r0.m_2.b(composer, contentModifier);
        composer.X();
        if (composer.M) {
            composer.l(constructor);
        } else {
            composer.g0();
        }
        f0.d_2.M(composer, contentPolicy, setPolicy);
        f0.d_2.M(composer, contentLocals, setLocals);
        if (composer.M || !z6.i_2.a(composer.M(), contentKey)) {
            j4.a_2.q(contentKey, composer, contentKey, setKey);
        }
        f0.d_2.M(composer, contentMaterialized, setModifier);
        // categoryState is read again here, separately from the title read above. A null value
        // opens and closes an empty group and draws no rows.
        Category selected = (Category) categoryState.getValue();
        if (selected != null) {
            Bitmap primaryIcon = this.primaryIcon;
            Bitmap secondaryIcon = this.secondaryIcon;
            RunUpgradesConfig upgrades = this.upgrades;
            java.util.Map levels = this.levels;
            java.util.Map prices = this.prices;
            n2_2 coins = this.coinsState;
            switch (selected) {
                case Units:
                    composer.V(-1635955325);
                    // The coin state is read and truncated to an int for each row drawer. Units
                    // and Towers receive identical arguments.
                    BattleScreen.drawUnitRow(primaryIcon, secondaryIcon, ((Number) coins.getValue()).intValue(),
                            nineSlice, config, upgrades, levels, prices, composer, 14183424);
                    composer.q(false);
                    break;
                case Towers:
                    composer.V(-1635948892);
                    BattleScreen.drawTowerRow(primaryIcon, secondaryIcon, ((Number) coins.getValue()).intValue(),
                            nineSlice, config, upgrades, levels, prices, composer, 14183424);
                    composer.q(false);
                    break;
                case Luck:
                    composer.V(-1635942481);
                    // Luck is the only section that also receives hireOdds.
                    BattleScreen.drawLuckRow(primaryIcon, secondaryIcon, ((Number) coins.getValue()).intValue(),
                            nineSlice, config, upgrades, levels, prices, (java.util.Map) hireOdds, composer, 114846720);
                    composer.q(false);
                    break;
                case Exotic:
                    composer.V(-1635935736);
                    // Exotic shows the list from listState and uses only primaryIcon; coins and
                    // the maps are not passed.
                    BattleScreen.drawRecipeRow((List) listState.getValue(), primaryIcon, nineSlice, config, composer,
                            3456);
                    composer.q(false);
                    break;
                default:
                    composer.V(-1635956999);
                    composer.q(false);
                    // The group is closed before throwing, so the V and q calls stay paired even
                    // on this path.
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            composer.V(825722994);
            composer.q(false);
        }
        // These three calls close the content box, the column and the root box, in that order,
        // matching the three opens still pending.
        composer.q(true);
        composer.q(true);
        composer.q(true);
        return Unit.INSTANCE;
    }
}
