/*
 * Toggles which Category is selected in a captured state. Clicking the selected item clears the
 * selection, and clicking any other item selects it.
 */
package app.ui2;

public final class ToggleSelectAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Category item;
    public final f0.z0_2 selectedState;

    public ToggleSelectAction(Category item, f0.z0_2 mutableState, int classId) {
        this.classId = classId;
        this.item = item;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Items are compared by identity, so an equal but distinct Category instance
                // replaces the selection. For example, with A selected, clicking A sets null and
                // clicking B sets B.
                Category selected = (Category) this.selectedState.getValue();
                Category item = this.item;
                this.selectedState.setValue(selected == item ? null : item);
                break;
            // Does exactly what case 0 does.
            default:
                Category current = (Category) this.selectedState.getValue();
                Category clicked = this.item;
                this.selectedState.setValue(current == clicked ? null : clicked);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
