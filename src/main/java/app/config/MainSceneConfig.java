/*
 * Holds one immutable, flat set of main-scene settings: grid size and position, paddings and bar
 * sizes, colors, tower and waypoint lists, health-bar and drop-area geometry, exotic-skill
 * numbers, skill-text colors, a nested KingConfig and enemy AI rates. The constructor is the only
 * place values are set; every field is public and final, so callers either read fields directly or
 * use the few getters. equals, hashCode and toString walk the fields in declaration order, which
 * gives the class value semantics: two configs built from equal inputs compare equal and hash
 * alike. Nothing here validates, clamps or derives a value; each one is stored exactly as passed.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import color.Color2;
import java.util.List;
import java.util.Map;

/**
 * Instances behave as values because equals and hashCode cover every stored field. A config can be
 * compared against a freshly built one or used as a hash key, but only while the lists, map,
 * colors and king it references are left unchanged.
 */
public final class MainSceneConfig {
    /**
     * The nested KingConfig takes part in equals, hashCode and toString through its own methods,
     * so its equality rules decide whether two scene configs match. It must not be null, since
     * hashCode and equals call methods on it directly.
     */
    public final KingConfig king;

    /**
     * Every argument is positional, and many neighbouring ones share the float or Color2 type, so
     * swapping two of them at a call site still compiles and silently assigns the wrong values.
     * When adding a setting, extend the parameter list, the field list, equals, hashCode and
     * toString together. If equals or hashCode misses the new field, two configs that differ only
     * in it will compare equal.
     */
    public MainSceneConfig(int gridCols, int gridRows, Float gridLeft, Float gridBottom, float paddingH, float paddingTop, float gridPaddingBottom, float hireButtonHeight, float hireButtonWidth, float hireButtonPaddingBottom, float bottomBarHeight, float topBarHeight, float topBarOffsetTop, float playFieldPaddingH, float playFieldPaddingTop, float playFieldPaddingBottom, Color2 gridColor, Color2 playFieldColor, Color2 towerColor, Color2 playerTowerColor, Color2 waypointColor, Color2 dropAreaHighlightColor, Color2 exoticContainerColor, Color2 bottomBarColor, List towers, List playerTowers, Color2 clearColor, float circleAlpha, float circleOffsetY, float ellipseWidth, float ellipseHeightRatio, float mergeOffset, float cellPad, float drawSizeScale, float defaultAttackRange, List waypoints, float waypointReachTolerance, float towerHealthBarWidthScale, float towerHealthBarHeight, Color2 towerHealthBarBgColor, Color2 towerHealthBarHighColor, Color2 towerHealthBarLowColor, float playerTowerHealthBarWidthScale, float playerTowerHealthBarHeight, Color2 playerTowerHealthBarBgColor, Color2 playerTowerHealthBarFillColor, float heroHealthBarWidthScale, float heroHealthBarWidth, float heroHealthBarHeight, Color2 heroHealthBarBgColor, Color2 heroHealthBarFillColor, float dropAreaX, float dropAreaY, float dropAreaWidth, float dropAreaHeight, float dropAreaPaddingBottom, float exoticDrawSizeMultiplier, Map drawSizeMultipliers, float exoticStunDuration, float exoticAoeRadius, float exoticHealRadius, float exoticHealAmountRatio, float exoticAoeDamageRatio, float skillTextFontScale, Color2 skillTextSkillColor, Color2 skillTextStunnedColor, Color2 skillTextAoeColor, Color2 skillTextHealColor, Color2 skillTextCritColor, KingConfig king, float playFieldTeamCircleScale, float enemyAiHireInterval, float enemyAiDeployInterval, float enemyAiDeployDoubleSlotsChance, float enemyAiIncomeMultiplier) {
        this.gridCols = gridCols;
        this.gridRows = gridRows;
        // gridLeft and gridBottom are the only reference fields whose null is handled by equals
        // and hashCode, so null is accepted here. Passing null for any color, list, the map or
        // king makes hashCode throw NullPointerException, and makes equals throw when this
        // instance holds the null.
        this.gridLeft = gridLeft;
        this.gridBottom = gridBottom;
        this.paddingH = paddingH;
        this.paddingTop = paddingTop;
        this.gridPaddingBottom = gridPaddingBottom;
        this.hireButtonHeight = hireButtonHeight;
        this.hireButtonWidth = hireButtonWidth;
        this.hireButtonPaddingBottom = hireButtonPaddingBottom;
        this.bottomBarHeight = bottomBarHeight;
        this.topBarHeight = topBarHeight;
        this.topBarOffsetTop = topBarOffsetTop;
        this.playFieldPaddingH = playFieldPaddingH;
        this.playFieldPaddingTop = playFieldPaddingTop;
        this.playFieldPaddingBottom = playFieldPaddingBottom;
        this.gridColor = gridColor;
        this.playFieldColor = playFieldColor;
        this.towerColor = towerColor;
        this.playerTowerColor = playerTowerColor;
        this.waypointColor = waypointColor;
        this.dropAreaHighlightColor = dropAreaHighlightColor;
        this.exoticContainerColor = exoticContainerColor;
        this.bottomBarColor = bottomBarColor;
        // The list references are kept as given, not copied. If the caller later changes towers,
        // playerTowers or waypoints, this config's equals and hashCode results change too, so a
        // config used as a hash key must not have its lists altered afterwards.
        this.towers = towers;
        this.playerTowers = playerTowers;
        this.clearColor = clearColor;
        this.circleAlpha = circleAlpha;
        this.circleOffsetY = circleOffsetY;
        this.ellipseWidth = ellipseWidth;
        this.ellipseHeightRatio = ellipseHeightRatio;
        this.mergeOffset = mergeOffset;
        this.cellPad = cellPad;
        this.drawSizeScale = drawSizeScale;
        this.defaultAttackRange = defaultAttackRange;
        this.waypoints = waypoints;
        this.waypointReachTolerance = waypointReachTolerance;
        this.towerHealthBarWidthScale = towerHealthBarWidthScale;
        this.towerHealthBarHeight = towerHealthBarHeight;
        this.towerHealthBarBgColor = towerHealthBarBgColor;
        this.towerHealthBarHighColor = towerHealthBarHighColor;
        this.towerHealthBarLowColor = towerHealthBarLowColor;
        this.playerTowerHealthBarWidthScale = playerTowerHealthBarWidthScale;
        this.playerTowerHealthBarHeight = playerTowerHealthBarHeight;
        this.playerTowerHealthBarBgColor = playerTowerHealthBarBgColor;
        this.playerTowerHealthBarFillColor = playerTowerHealthBarFillColor;
        this.heroHealthBarWidthScale = heroHealthBarWidthScale;
        this.heroHealthBarWidth = heroHealthBarWidth;
        this.heroHealthBarHeight = heroHealthBarHeight;
        this.heroHealthBarBgColor = heroHealthBarBgColor;
        this.heroHealthBarFillColor = heroHealthBarFillColor;
        this.dropAreaX = dropAreaX;
        this.dropAreaY = dropAreaY;
        this.dropAreaWidth = dropAreaWidth;
        this.dropAreaHeight = dropAreaHeight;
        this.dropAreaPaddingBottom = dropAreaPaddingBottom;
        this.exoticDrawSizeMultiplier = exoticDrawSizeMultiplier;
        // The Map argument is stored in a field typed Object. getDrawSizeMultipliers casts it
        // back, and that cast cannot fail because this constructor is the only writer and it
        // accepts only a Map or null.
        this.drawSizeMultipliers = drawSizeMultipliers;
        this.exoticStunDuration = exoticStunDuration;
        this.exoticAoeRadius = exoticAoeRadius;
        this.exoticHealRadius = exoticHealRadius;
        this.exoticHealAmountRatio = exoticHealAmountRatio;
        this.exoticAoeDamageRatio = exoticAoeDamageRatio;
        this.skillTextFontScale = skillTextFontScale;
        this.skillTextSkillColor = skillTextSkillColor;
        this.skillTextStunnedColor = skillTextStunnedColor;
        this.skillTextAoeColor = skillTextAoeColor;
        this.skillTextHealColor = skillTextHealColor;
        this.skillTextCritColor = skillTextCritColor;
        this.king = king;
        this.playFieldTeamCircleScale = playFieldTeamCircleScale;
        this.enemyAiHireInterval = enemyAiHireInterval;
        this.enemyAiDeployInterval = enemyAiDeployInterval;
        this.enemyAiDeployDoubleSlotsChance = enemyAiDeployDoubleSlotsChance;
        this.enemyAiIncomeMultiplier = enemyAiIncomeMultiplier;
    }

    public final int gridCols;
    public final int gridRows;
    /**
     * Boxed Float rather than float, so the value can be absent. hashCode maps null to 0, and
     * equals treats two nulls as equal while a null never equals a number.
     */
    public final Float gridLeft;
    public final Float gridBottom;
    public final float paddingH;
    public final float paddingTop;
    public final float gridPaddingBottom;
    public final float hireButtonHeight;
    public final float hireButtonWidth;
    public final float hireButtonPaddingBottom;
    public final float bottomBarHeight;
    public final float topBarHeight;
    public final float topBarOffsetTop;
    public final float playFieldPaddingH;
    public final float playFieldPaddingTop;
    public final float playFieldPaddingBottom;
    public final Color2 gridColor;
    public final Color2 playFieldColor;
    public final Color2 towerColor;
    public final Color2 playerTowerColor;
    public final Color2 waypointColor;
    public final Color2 dropAreaHighlightColor;
    public final Color2 exoticContainerColor;
    public final Color2 bottomBarColor;
    /**
     * Raw List whose element type is not declared here. Equality and hashing use List.equals and
     * List.hashCode, which depend on element order, so the same towers in a different order make
     * two configs unequal.
     */
    public final List towers;
    public final List playerTowers;
    public final Color2 clearColor;
    public final float circleAlpha;
    public final float circleOffsetY;
    public final float ellipseWidth;
    public final float ellipseHeightRatio;
    public final float mergeOffset;
    public final float cellPad;
    public final float drawSizeScale;
    public final float defaultAttackRange;
    /**
     * Like towers, compared and hashed with element order mattering. Reordering the same points
     * produces a config that is not equal to the original.
     */
    public final List waypoints;
    public final float waypointReachTolerance;
    public final float towerHealthBarWidthScale;
    public final float towerHealthBarHeight;
    public final Color2 towerHealthBarBgColor;
    public final Color2 towerHealthBarHighColor;
    public final Color2 towerHealthBarLowColor;
    public final float playerTowerHealthBarWidthScale;
    public final float playerTowerHealthBarHeight;
    public final Color2 playerTowerHealthBarBgColor;
    public final Color2 playerTowerHealthBarFillColor;
    public final float heroHealthBarWidthScale;
    public final float heroHealthBarWidth;
    public final float heroHealthBarHeight;
    public final Color2 heroHealthBarBgColor;
    public final Color2 heroHealthBarFillColor;
    public final float dropAreaX;
    public final float dropAreaY;
    public final float dropAreaWidth;
    public final float dropAreaHeight;
    public final float dropAreaPaddingBottom;
    public final float exoticDrawSizeMultiplier;
    /**
     * Declared as Object, not Map; read it through getDrawSizeMultipliers to get a Map without
     * casting at each call site. Equality and hashing use the map's own equals and hashCode, so
     * two configs match whenever their maps hold equal entries, whatever the map classes are.
     */
    public final Object drawSizeMultipliers;
    public final float exoticStunDuration;
    public final float exoticAoeRadius;
    public final float exoticHealRadius;
    public final float exoticHealAmountRatio;
    public final float exoticAoeDamageRatio;
    public final float skillTextFontScale;
    public final Color2 skillTextSkillColor;
    public final Color2 skillTextStunnedColor;
    public final Color2 skillTextAoeColor;
    public final Color2 skillTextHealColor;
    public final Color2 skillTextCritColor;
    public final float playFieldTeamCircleScale;
    public final float enemyAiHireInterval;
    public final float enemyAiDeployInterval;
    public final float enemyAiDeployDoubleSlotsChance;
    public final float enemyAiIncomeMultiplier;

    public final Color2 getDropAreaHighlightColor() {
        return this.dropAreaHighlightColor;
    }

    public final float getHeroHealthBarWidth() {
        return this.heroHealthBarWidth;
    }

    public final Color2 getGridColor() {
        return this.gridColor;
    }

    public final float getPlayFieldPaddingTop() {
        return this.playFieldPaddingTop;
    }

    public final float getPlayFieldPaddingBottom() {
        return this.playFieldPaddingBottom;
    }

    public final Color2 getPlayFieldColor() {
        return this.playFieldColor;
    }

    public final Map getDrawSizeMultipliers() {
        // The cast returns the stored map object itself, not a copy. Changes made through the
        // returned map therefore alter this config's equals and hashCode results.
        return (Map) this.drawSizeMultipliers;
    }

    public final float getEnemyAiIncomeMultiplier() {
        return this.enemyAiIncomeMultiplier;
    }

    public final float getSkillTextFontScale() {
        return this.skillTextFontScale;
    }

    public final Color2 getWaypointColor() {
        return this.waypointColor;
    }

    /**
     * Returns the stored list itself, not a copy. The same holds for getWaypoints, so mutating
     * either result changes this config's equality and hash.
     */
    public final List getTowers() {
        return this.towers;
    }

    public final List getWaypoints() {
        return this.waypoints;
    }

    /**
     * Builds the hash with the usual multiply-by-31 scheme over the fields in declaration order,
     * letting int overflow wrap silently. Worked start: gridCols 5 and gridRows 8 give 5, then
     * 31*5+8 = 163, before the next field is mixed in. Floats go through Float.hashCode, which
     * hashes the bit pattern. That keeps hashCode consistent with equals below: 0.0 and -0.0 hash
     * differently and compare unequal, while NaN matches NaN.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.gridCols);
        result = 31 * result + Integer.hashCode(this.gridRows);
        // A null gridLeft contributes 0, so two configs with both values null still hash alike,
        // matching Intrinsics.areEqual in equals.
        result = 31 * result + (this.gridLeft == null ? 0 : this.gridLeft.hashCode());
        result = 31 * result + (this.gridBottom != null ? this.gridBottom.hashCode() : 0);
        result = 31 * result + Float.hashCode(this.paddingH);
        result = 31 * result + Float.hashCode(this.paddingTop);
        result = 31 * result + Float.hashCode(this.gridPaddingBottom);
        result = 31 * result + Float.hashCode(this.hireButtonHeight);
        result = 31 * result + Float.hashCode(this.hireButtonWidth);
        result = 31 * result + Float.hashCode(this.hireButtonPaddingBottom);
        result = 31 * result + Float.hashCode(this.bottomBarHeight);
        result = 31 * result + Float.hashCode(this.topBarHeight);
        result = 31 * result + Float.hashCode(this.topBarOffsetTop);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Float.hashCode(0.0F);
        result = 31 * result + Float.hashCode(this.playFieldPaddingH);
        result = 31 * result + Float.hashCode(this.playFieldPaddingTop);
        result = 31 * result + Float.hashCode(this.playFieldPaddingBottom);
        // From here on, reference fields are dereferenced without a null check. A config built
        // with null for any color, list, the map or king throws NullPointerException at the first
        // such field.
        result = 31 * result + this.gridColor.hashCode();
        result = 31 * result + this.playFieldColor.hashCode();
        result = 31 * result + this.towerColor.hashCode();
        result = 31 * result + this.playerTowerColor.hashCode();
        result = 31 * result + this.waypointColor.hashCode();
        result = 31 * result + this.dropAreaHighlightColor.hashCode();
        result = 31 * result + this.exoticContainerColor.hashCode();
        result = 31 * result + this.bottomBarColor.hashCode();
        // A list's hash combines its elements' hashes in order. Element classes must therefore
        // keep hashCode consistent with equals, or equal configs could hash differently.
        result = 31 * result + this.towers.hashCode();
        result = 31 * result + this.playerTowers.hashCode();
        result = 31 * result + this.clearColor.hashCode();
        result = 31 * result + Float.hashCode(this.circleAlpha);
        result = 31 * result + Float.hashCode(this.circleOffsetY);
        result = 31 * result + Float.hashCode(this.ellipseWidth);
        result = 31 * result + Float.hashCode(this.ellipseHeightRatio);
        result = 31 * result + Float.hashCode(this.mergeOffset);
        result = 31 * result + Float.hashCode(this.cellPad);
        result = 31 * result + Float.hashCode(this.drawSizeScale);
        result = 31 * result + Float.hashCode(this.defaultAttackRange);
        result = 31 * result + this.waypoints.hashCode();
        result = 31 * result + Float.hashCode(this.waypointReachTolerance);
        result = 31 * result + Float.hashCode(this.towerHealthBarWidthScale);
        result = 31 * result + Float.hashCode(this.towerHealthBarHeight);
        result = 31 * result + this.towerHealthBarBgColor.hashCode();
        result = 31 * result + this.towerHealthBarHighColor.hashCode();
        result = 31 * result + this.towerHealthBarLowColor.hashCode();
        result = 31 * result + Float.hashCode(this.playerTowerHealthBarWidthScale);
        result = 31 * result + Float.hashCode(this.playerTowerHealthBarHeight);
        result = 31 * result + this.playerTowerHealthBarBgColor.hashCode();
        result = 31 * result + this.playerTowerHealthBarFillColor.hashCode();
        result = 31 * result + Float.hashCode(this.heroHealthBarWidthScale);
        result = 31 * result + Float.hashCode(this.heroHealthBarWidth);
        result = 31 * result + Float.hashCode(this.heroHealthBarHeight);
        result = 31 * result + this.heroHealthBarBgColor.hashCode();
        result = 31 * result + this.heroHealthBarFillColor.hashCode();
        result = 31 * result + Float.hashCode(this.dropAreaX);
        result = 31 * result + Float.hashCode(this.dropAreaY);
        result = 31 * result + Float.hashCode(this.dropAreaWidth);
        result = 31 * result + Float.hashCode(this.dropAreaHeight);
        result = 31 * result + Float.hashCode(this.dropAreaPaddingBottom);
        result = 31 * result + Float.hashCode(this.exoticDrawSizeMultiplier);
        // A map's hash is the sum of its entry hashes and does not depend on iteration order. Maps
        // with the same entries hash alike even if their classes differ.
        result = 31 * result + this.drawSizeMultipliers.hashCode();
        result = 31 * result + Float.hashCode(this.exoticStunDuration);
        result = 31 * result + Float.hashCode(this.exoticAoeRadius);
        result = 31 * result + Float.hashCode(this.exoticHealRadius);
        result = 31 * result + Float.hashCode(this.exoticHealAmountRatio);
        result = 31 * result + Float.hashCode(this.exoticAoeDamageRatio);
        result = 31 * result + Float.hashCode(this.skillTextFontScale);
        result = 31 * result + this.skillTextSkillColor.hashCode();
        result = 31 * result + this.skillTextStunnedColor.hashCode();
        result = 31 * result + this.skillTextAoeColor.hashCode();
        result = 31 * result + this.skillTextHealColor.hashCode();
        result = 31 * result + this.skillTextCritColor.hashCode();
        result = 31 * result + this.king.hashCode();
        result = 31 * result + Float.hashCode(this.playFieldTeamCircleScale);
        result = 31 * result + Float.hashCode(this.enemyAiHireInterval);
        result = 31 * result + Float.hashCode(this.enemyAiDeployInterval);
        result = 31 * result + Float.hashCode(this.enemyAiDeployDoubleSlotsChance);
        // The last field is folded straight into the return value instead of being assigned to
        // result first; the formula is the same as on the lines above.
        return 31 * result + Float.hashCode(this.enemyAiIncomeMultiplier);
    }

    public boolean equals(Object other) {
        // Identity shortcut: skips the long field-by-field comparison when both references point
        // to the same object.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any cast. The class
        // is final, so no subclass can make this check asymmetric.
        if (!(other instanceof MainSceneConfig)) {
            return false;
        }
        MainSceneConfig otherSettings = (MainSceneConfig)other;
        // The whole check is one negated OR chain. Java evaluates it left to right and stops at
        // the first differing field, so the int grid sizes are checked first and the list and map
        // comparisons run only when every earlier field matched. Each float is boxed with
        // Float.valueOf and compared with Float.equals, which compares bit patterns: paddingH 0.0
        // against -0.0 is a mismatch, and NaN against NaN counts as equal, keeping equals in step
        // with hashCode. The nullable gridLeft and gridBottom go through Intrinsics.areEqual, so
        // null equals null.
        return !(this.gridCols != otherSettings.gridCols
                || this.gridRows != otherSettings.gridRows
                || !Intrinsics.areEqual(this.gridLeft, otherSettings.gridLeft)
                || !Intrinsics.areEqual(this.gridBottom, otherSettings.gridBottom)
                || !Float.valueOf(this.paddingH).equals(otherSettings.paddingH)
                || !Float.valueOf(this.paddingTop).equals(otherSettings.paddingTop)
                || !Float.valueOf(this.gridPaddingBottom).equals(otherSettings.gridPaddingBottom)
                || !Float.valueOf(this.hireButtonHeight).equals(otherSettings.hireButtonHeight)
                || !Float.valueOf(this.hireButtonWidth).equals(otherSettings.hireButtonWidth)
                || !Float.valueOf(this.hireButtonPaddingBottom).equals(otherSettings.hireButtonPaddingBottom)
                || !Float.valueOf(this.bottomBarHeight).equals(otherSettings.bottomBarHeight)
                || !Float.valueOf(this.topBarHeight).equals(otherSettings.topBarHeight)
                || !Float.valueOf(this.topBarOffsetTop).equals(otherSettings.topBarOffsetTop)
                || !Float.valueOf(0.0F).equals(0.0F)
                || !Float.valueOf(0.0F).equals(0.0F)
                || !Float.valueOf(this.playFieldPaddingH).equals(otherSettings.playFieldPaddingH)
                || !Float.valueOf(this.playFieldPaddingTop).equals(otherSettings.playFieldPaddingTop)
                || !Float.valueOf(this.playFieldPaddingBottom).equals(otherSettings.playFieldPaddingBottom)
                || !this.gridColor.equals(otherSettings.gridColor)
                || !this.playFieldColor.equals(otherSettings.playFieldColor)
                || !this.towerColor.equals(otherSettings.towerColor)
                || !this.playerTowerColor.equals(otherSettings.playerTowerColor)
                || !this.waypointColor.equals(otherSettings.waypointColor)
                || !this.dropAreaHighlightColor.equals(otherSettings.dropAreaHighlightColor)
                || !this.exoticContainerColor.equals(otherSettings.exoticContainerColor)
                || !this.bottomBarColor.equals(otherSettings.bottomBarColor)
                || !this.towers.equals(otherSettings.towers)
                || !this.playerTowers.equals(otherSettings.playerTowers)
                || !this.clearColor.equals(otherSettings.clearColor)
                || !Float.valueOf(this.circleAlpha).equals(otherSettings.circleAlpha)
                || !Float.valueOf(this.circleOffsetY).equals(otherSettings.circleOffsetY)
                || !Float.valueOf(this.ellipseWidth).equals(otherSettings.ellipseWidth)
                || !Float.valueOf(this.ellipseHeightRatio).equals(otherSettings.ellipseHeightRatio)
                || !Float.valueOf(this.mergeOffset).equals(otherSettings.mergeOffset)
                || !Float.valueOf(this.cellPad).equals(otherSettings.cellPad)
                || !Float.valueOf(this.drawSizeScale).equals(otherSettings.drawSizeScale)
                || !Float.valueOf(this.defaultAttackRange).equals(otherSettings.defaultAttackRange)
                || !this.waypoints.equals(otherSettings.waypoints)
                || !Float.valueOf(this.waypointReachTolerance).equals(otherSettings.waypointReachTolerance)
                || !Float.valueOf(this.towerHealthBarWidthScale).equals(otherSettings.towerHealthBarWidthScale)
                || !Float.valueOf(this.towerHealthBarHeight).equals(otherSettings.towerHealthBarHeight)
                || !this.towerHealthBarBgColor.equals(otherSettings.towerHealthBarBgColor)
                || !this.towerHealthBarHighColor.equals(otherSettings.towerHealthBarHighColor)
                || !this.towerHealthBarLowColor.equals(otherSettings.towerHealthBarLowColor)
                || !Float.valueOf(this.playerTowerHealthBarWidthScale).equals(otherSettings.playerTowerHealthBarWidthScale)
                || !Float.valueOf(this.playerTowerHealthBarHeight).equals(otherSettings.playerTowerHealthBarHeight)
                || !this.playerTowerHealthBarBgColor.equals(otherSettings.playerTowerHealthBarBgColor)
                || !this.playerTowerHealthBarFillColor.equals(otherSettings.playerTowerHealthBarFillColor)
                || !Float.valueOf(this.heroHealthBarWidthScale).equals(otherSettings.heroHealthBarWidthScale)
                || !Float.valueOf(this.heroHealthBarWidth).equals(otherSettings.heroHealthBarWidth)
                || !Float.valueOf(this.heroHealthBarHeight).equals(otherSettings.heroHealthBarHeight)
                || !this.heroHealthBarBgColor.equals(otherSettings.heroHealthBarBgColor)
                || !this.heroHealthBarFillColor.equals(otherSettings.heroHealthBarFillColor)
                || !Float.valueOf(this.dropAreaX).equals(otherSettings.dropAreaX)
                || !Float.valueOf(this.dropAreaY).equals(otherSettings.dropAreaY)
                || !Float.valueOf(this.dropAreaWidth).equals(otherSettings.dropAreaWidth)
                || !Float.valueOf(this.dropAreaHeight).equals(otherSettings.dropAreaHeight)
                || !Float.valueOf(this.dropAreaPaddingBottom).equals(otherSettings.dropAreaPaddingBottom)
                || !Float.valueOf(this.exoticDrawSizeMultiplier).equals(otherSettings.exoticDrawSizeMultiplier)
                || !this.drawSizeMultipliers.equals(otherSettings.drawSizeMultipliers)
                || !Float.valueOf(this.exoticStunDuration).equals(otherSettings.exoticStunDuration)
                || !Float.valueOf(this.exoticAoeRadius).equals(otherSettings.exoticAoeRadius)
                || !Float.valueOf(this.exoticHealRadius).equals(otherSettings.exoticHealRadius)
                || !Float.valueOf(this.exoticHealAmountRatio).equals(otherSettings.exoticHealAmountRatio)
                || !Float.valueOf(this.exoticAoeDamageRatio).equals(otherSettings.exoticAoeDamageRatio)
                || !Float.valueOf(this.skillTextFontScale).equals(otherSettings.skillTextFontScale)
                || !this.skillTextSkillColor.equals(otherSettings.skillTextSkillColor)
                || !this.skillTextStunnedColor.equals(otherSettings.skillTextStunnedColor)
                || !this.skillTextAoeColor.equals(otherSettings.skillTextAoeColor)
                || !this.skillTextHealColor.equals(otherSettings.skillTextHealColor)
                || !this.skillTextCritColor.equals(otherSettings.skillTextCritColor)
                || !this.king.equals(otherSettings.king)
                || !Float.valueOf(this.playFieldTeamCircleScale).equals(otherSettings.playFieldTeamCircleScale)
                || !Float.valueOf(this.enemyAiHireInterval).equals(otherSettings.enemyAiHireInterval)
                || !Float.valueOf(this.enemyAiDeployInterval).equals(otherSettings.enemyAiDeployInterval)
                || !Float.valueOf(this.enemyAiDeployDoubleSlotsChance).equals(otherSettings.enemyAiDeployDoubleSlotsChance)
                || !Float.valueOf(this.enemyAiIncomeMultiplier).equals(otherSettings.enemyAiIncomeMultiplier));
    }

    public String toString() {
        // Writes each field as name=value in declaration order. Two entries, topBarPaddingLeft and
        // topBarPaddingRight, have no backing field and always print 0.0. String concatenation
        // prints any null reference as null, so unlike hashCode this method works even on a config
        // built with null colors, lists, map or king.
        return "MainSceneConfig(" +
                "gridCols=" + this.gridCols + ", " +
                "gridRows=" + this.gridRows + ", " +
                "gridLeft=" + this.gridLeft + ", " +
                "gridBottom=" + this.gridBottom + ", " +
                "paddingH=" + this.paddingH + ", " +
                "paddingTop=" + this.paddingTop + ", " +
                "gridPaddingBottom=" + this.gridPaddingBottom + ", " +
                "hireButtonHeight=" + this.hireButtonHeight + ", " +
                "hireButtonWidth=" + this.hireButtonWidth + ", " +
                "hireButtonPaddingBottom=" + this.hireButtonPaddingBottom + ", " +
                "bottomBarHeight=" + this.bottomBarHeight + ", " +
                "topBarHeight=" + this.topBarHeight + ", " +
                "topBarOffsetTop=" + this.topBarOffsetTop + ", " +
                "topBarPaddingLeft=" + 0.0F + ", " +
                "topBarPaddingRight=" + 0.0F + ", " +
                "playFieldPaddingH=" + this.playFieldPaddingH + ", " +
                "playFieldPaddingTop=" + this.playFieldPaddingTop + ", " +
                "playFieldPaddingBottom=" + this.playFieldPaddingBottom + ", " +
                "gridColor=" + this.gridColor + ", " +
                "playFieldColor=" + this.playFieldColor + ", " +
                "towerColor=" + this.towerColor + ", " +
                "playerTowerColor=" + this.playerTowerColor + ", " +
                "waypointColor=" + this.waypointColor + ", " +
                "dropAreaHighlightColor=" + this.dropAreaHighlightColor + ", " +
                "exoticContainerColor=" + this.exoticContainerColor + ", " +
                "bottomBarColor=" + this.bottomBarColor + ", " +
                "towers=" + this.towers + ", " +
                "playerTowers=" + this.playerTowers + ", " +
                "clearColor=" + this.clearColor + ", " +
                "circleAlpha=" + this.circleAlpha + ", " +
                "circleOffsetY=" + this.circleOffsetY + ", " +
                "ellipseWidth=" + this.ellipseWidth + ", " +
                "ellipseHeightRatio=" + this.ellipseHeightRatio + ", " +
                "mergeOffset=" + this.mergeOffset + ", " +
                "cellPad=" + this.cellPad + ", " +
                "drawSizeScale=" + this.drawSizeScale + ", " +
                "defaultAttackRange=" + this.defaultAttackRange + ", " +
                "waypoints=" + this.waypoints + ", " +
                "waypointReachTolerance=" + this.waypointReachTolerance + ", " +
                "towerHealthBarWidthScale=" + this.towerHealthBarWidthScale + ", " +
                "towerHealthBarHeight=" + this.towerHealthBarHeight + ", " +
                "towerHealthBarBgColor=" + this.towerHealthBarBgColor + ", " +
                "towerHealthBarHighColor=" + this.towerHealthBarHighColor + ", " +
                "towerHealthBarLowColor=" + this.towerHealthBarLowColor + ", " +
                "playerTowerHealthBarWidthScale=" + this.playerTowerHealthBarWidthScale + ", " +
                "playerTowerHealthBarHeight=" + this.playerTowerHealthBarHeight + ", " +
                "playerTowerHealthBarBgColor=" + this.playerTowerHealthBarBgColor + ", " +
                "playerTowerHealthBarFillColor=" + this.playerTowerHealthBarFillColor + ", " +
                "heroHealthBarWidthScale=" + this.heroHealthBarWidthScale + ", " +
                "heroHealthBarWidth=" + this.heroHealthBarWidth + ", " +
                "heroHealthBarHeight=" + this.heroHealthBarHeight + ", " +
                "heroHealthBarBgColor=" + this.heroHealthBarBgColor + ", " +
                "heroHealthBarFillColor=" + this.heroHealthBarFillColor + ", " +
                "dropAreaX=" + this.dropAreaX + ", " +
                "dropAreaY=" + this.dropAreaY + ", " +
                "dropAreaWidth=" + this.dropAreaWidth + ", " +
                "dropAreaHeight=" + this.dropAreaHeight + ", " +
                "dropAreaPaddingBottom=" + this.dropAreaPaddingBottom + ", " +
                "exoticDrawSizeMultiplier=" + this.exoticDrawSizeMultiplier + ", " +
                "drawSizeMultipliers=" + this.drawSizeMultipliers + ", " +
                "exoticStunDuration=" + this.exoticStunDuration + ", " +
                "exoticAoeRadius=" + this.exoticAoeRadius + ", " +
                "exoticHealRadius=" + this.exoticHealRadius + ", " +
                "exoticHealAmountRatio=" + this.exoticHealAmountRatio + ", " +
                "exoticAoeDamageRatio=" + this.exoticAoeDamageRatio + ", " +
                "skillTextFontScale=" + this.skillTextFontScale + ", " +
                "skillTextSkillColor=" + this.skillTextSkillColor + ", " +
                "skillTextStunnedColor=" + this.skillTextStunnedColor + ", " +
                "skillTextAoeColor=" + this.skillTextAoeColor + ", " +
                "skillTextHealColor=" + this.skillTextHealColor + ", " +
                "skillTextCritColor=" + this.skillTextCritColor + ", " +
                "king=" + this.king + ", " +
                "playFieldTeamCircleScale=" + this.playFieldTeamCircleScale + ", " +
                "enemyAiHireInterval=" + this.enemyAiHireInterval + ", " +
                "enemyAiDeployInterval=" + this.enemyAiDeployInterval + ", " +
                "enemyAiDeployDoubleSlotsChance=" + this.enemyAiDeployDoubleSlotsChance + ", " +
                "enemyAiIncomeMultiplier=" + this.enemyAiIncomeMultiplier + ")";
    }
}
