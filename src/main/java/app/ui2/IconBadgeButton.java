/*
 * Builds the inside of a styled upgrade button: a row with the upgrade's bitmap, or a placeholder
 * icon when there is none, followed by a text label. invoke gets the button scope, the composer
 * and the changed flags, and it opens the row node by hand. The node's policy, locals, key hash
 * and modifier are set before the two children are emitted. When the flags and the composer allow
 * it, the whole body is skipped.
 */
package app.ui2;

import android.graphics.Bitmap;

import runtime.LocalsMap;

import kotlin.jvm.internal.Intrinsics;

public final class IconBadgeButton implements functions.ComposableSlot {
    public final Bitmap $upgradeBitmap;
    /**
     * Compared with upgradeDef.maxLevel to choose between the price and "Max".
     */
    public final int $upgradeLevel;
    public final app.config.RunUpgradeDef $upgradeDef;
    /**
     * Integer.MAX_VALUE marks no further purchase and shows "Max" whatever the level.
     */
    public final int $upgradePrice;

    public IconBadgeButton(Bitmap bitmap, int upgradeLevel, app.config.RunUpgradeDef runUpgradeDef, int upgradePrice) {
        this.$upgradeBitmap = bitmap;
        this.$upgradeLevel = upgradeLevel;
        this.$upgradeDef = runUpgradeDef;
        this.$upgradePrice = upgradePrice;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.a_2 buttonScope = (androidx.compose.foundation.layout.a_2) obj;
        runtime.Composer composer = (runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$StyledButton");
        // The body is skipped only when changed & 17 equals 16 and the composer allows skipping.
        // For example, changed = 16 with skipping allowed goes to skipRest, while changed = 17
        // always rebuilds the row.
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            layout.RowPolicy rowPolicy = layout.RowLayouts.rowPolicy(layout.Arrangements.spaced(4), ui.Alignments.center, composer, 54);
            int keyHash = composer.keyHash;
            LocalsMap locals = composer.currentLocals();
            ui.BaseModifier modifier = ui.BaseModifier.INSTANCE;
            androidx.compose.ui.Modifier painter = r0.m_2.b(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            node.NodeFactory factory = node.NodeSetters.factory;
            composer.startNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused and the setters below refresh it.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.reuseNode();
            }
            runtime.ComposeUtils.applySetter(composer, rowPolicy, node.NodeSetters.policySetter);
            runtime.ComposeUtils.applySetter(composer, locals, node.NodeSetters.localsSetter);
            node.KeySetter keySetter = node.NodeSetters.keySetter;
            // The key hash is rewritten on insert or when the remembered value differs from
            // keyHash, so an unchanged key leaves it alone.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                hashing.HashUtils.updateKeyHash(keyHash, composer, keyHash, keySetter);
            }
            runtime.ComposeUtils.applySetter(composer, painter, node.NodeSetters.modifierSetter);
            Bitmap bitmap = this.$upgradeBitmap;
            if (bitmap != null) {
                // The two branches use distinct group keys, so switching between a bitmap and the
                // placeholder replaces the child instead of mixing their state.
                composer.startGroup(-14201328);
                app.ui.AppUtil.SemanticImage(new graphics.BitmapImage(bitmap), null, androidx.compose.foundation.layout.c_2.j(modifier, 18), composer, 25008);
                composer.endGroup(false);
            } else {
                composer.startGroup(-13877378);
                widgets.IconView.icon(common.FallbackIcons.placeholder(), null, androidx.compose.foundation.layout.c_2.j(modifier, 18), app.theme.ThemeColors.textColor, composer, 3504, 0);
                composer.endGroup(false);
            }
            // The price is shown until the upgrade reaches its limit, then "Max".
            String str = (this.$upgradeLevel >= this.$upgradeDef.maxLevel || this.$upgradePrice == Integer.MAX_VALUE) ? "Max" : "" + this.$upgradePrice;
            // With level 3, maxLevel 5 and price 7 the label reads "7". A price of
            // Integer.MAX_VALUE always reads "Max".
            long textColor = app.theme.ThemeColors.textColor;
            text.TextStyle textStyle = app.theme.AppTheme.labelStyle;
            widgets.TextButton.text(str, null, textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 1572864, 65530);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the row emitted last time is kept as it is.
            composer.skipRest();
        }
        return kotlin.Unit.INSTANCE;
    }
}
