/*
 * Both requests go to BattleScreen, the level request before the cost request. The classId
 * branches differ only in the tags given to the two MapEntryPutters: 4 and 5 for case 0, 2 and 3
 * for case 1, and 0 and 1 for any other value.
 */
package app.ui2;

import java.util.Map;

/**
 * Asks the game for the upgrade's level through requestUpgradeLevel and for its next price through
 * requestUpgradeCost, and puts the answers under the upgrade's id into levels and prices.
 */
public final class RegisterHandlersAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final app.config.RunUpgradeDef upgrade;
    /**
     * The caller's map itself is kept, so replies written through the putter show up in the
     * caller's map.
     */
    public final Map levels;
    /**
     * Also the caller's map, written by the cost reply under the same upgrade.
     */
    public final Map prices;

    public RegisterHandlersAction(app.config.RunUpgradeDef upgrade, Map levels, Map prices, int classId) {
        this.classId = classId;
        this.upgrade = upgrade;
        this.levels = levels;
        this.prices = prices;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                String id = this.upgrade.id;
                MapEntryPutter levelPutter = new MapEntryPutter(this.levels, this.upgrade, 4);
                // invoke never writes the maps itself; levels holds the value only once
                // BattleScreen calls the putter.
                app.effects.BattleScreen.requestUpgradeLevel(id, levelPutter);
                app.effects.BattleScreen.requestUpgradeCost(id, new MapEntryPutter(this.prices, this.upgrade, 5));
                break;
            case 1:
                String secondId = this.upgrade.id;
                MapEntryPutter secondLevelPutter = new MapEntryPutter(this.levels, this.upgrade, 2);
                app.effects.BattleScreen.requestUpgradeLevel(secondId, secondLevelPutter);
                app.effects.BattleScreen.requestUpgradeCost(secondId, new MapEntryPutter(this.prices, this.upgrade, 3));
                break;
            default:
                String defaultId = this.upgrade.id;
                MapEntryPutter defaultLevelPutter = new MapEntryPutter(this.levels, this.upgrade, 0);
                app.effects.BattleScreen.requestUpgradeLevel(defaultId, defaultLevelPutter);
                app.effects.BattleScreen.requestUpgradeCost(defaultId, new MapEntryPutter(this.prices, this.upgrade, 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
