package app.ui2;

/**
 * Both branches behave the same. Tapping the selected item clears the selection, and tapping
 * another item selects it. The match uses identity (==), so an equal but distinct instance counts
 * as a different item.
 */
public final class ToggleSelectAction implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final SelectableItem $item;
    public final runtime.MutableState $selected$delegate;

    public ToggleSelectAction(SelectableItem item, runtime.MutableState mutableState, int classId) {
        this.$r8$classId = classId;
        this.$item = item;
        this.$selected$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                SelectableItem selected = (SelectableItem) this.$selected$delegate.getValue();
                SelectableItem item = this.$item;
                this.$selected$delegate.setValue(selected == item ? null : item);
                break;
            default:
                SelectableItem current = (SelectableItem) this.$selected$delegate.getValue();
                SelectableItem clicked = this.$item;
                this.$selected$delegate.setValue(current == clicked ? null : clicked);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
