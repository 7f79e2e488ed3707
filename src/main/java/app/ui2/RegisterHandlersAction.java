package app.ui2;

import java.util.Map;

/**
 * Registers a pair of handlers for the item's id: a press handler from onPressHandlers through
 * postStringZero, and a release handler from onReleaseHandlers through postStringMax.
 */
public final class RegisterHandlersAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final app.config.RunUpgradeDef $item;
    public final Map $onPressHandlers;
    public final Map $onReleaseHandlers;

    public RegisterHandlersAction(app.config.RunUpgradeDef runUpgradeDef, Map map, Map map2, int classId) {
        this.classId = classId;
        this.$item = runUpgradeDef;
        this.$onPressHandlers = map;
        this.$onReleaseHandlers = map2;
    }

    @Override
    public final Object invoke() {
        // The classId picks the handler tags. Case 0 uses 4 and 5, case 1 uses 2 and 3, and any
        // other value uses 0 and 1. Every call creates new handler instances.
        switch (this.classId) {
            case 0:
                String id = this.$item.id;
                MapEntryPutter pressHandler = new MapEntryPutter(this.$onPressHandlers, this.$item, 4);
                app.effects.BattleScreen.postStringZero(id, pressHandler);
                app.effects.BattleScreen.postStringMax(id, new MapEntryPutter(this.$onReleaseHandlers, this.$item, 5));
                break;
            case 1:
                String secondId = this.$item.id;
                MapEntryPutter secondPressHandler = new MapEntryPutter(this.$onPressHandlers, this.$item, 2);
                app.effects.BattleScreen.postStringZero(secondId, secondPressHandler);
                app.effects.BattleScreen.postStringMax(secondId, new MapEntryPutter(this.$onReleaseHandlers, this.$item, 3));
                break;
            default:
                String defaultId = this.$item.id;
                MapEntryPutter defaultPressHandler = new MapEntryPutter(this.$onPressHandlers, this.$item, 0);
                app.effects.BattleScreen.postStringZero(defaultId, defaultPressHandler);
                app.effects.BattleScreen.postStringMax(defaultId, new MapEntryPutter(this.$onReleaseHandlers, this.$item, 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
