package actions;

import app.config.CardItem;
import app.config.ItemSpec;
import app.resources.AudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click on an item-bar card (kind 11, target the CardItem): on the game thread, the game
 * deploys the exotic hero the card stands for from its bench. Without a running game it does
 * nothing.
 */
public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ItemClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 11) {
            CardItem item = (CardItem) this.target;
            try {
                AudioPlayer.instance.post(() -> {
                    ItemSpec game = (ItemSpec) AudioPlayer.app.getApplicationListener();
                    if (game.value != null) {
                        game.value.deployItem(item);
                    }
                });
            } catch (NullPointerException e) {
                // The game is not running: there is nothing to deploy.
            }
        }
        return Unit.INSTANCE;
    }
}
