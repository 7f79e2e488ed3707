/*
 * Immutable record of a drag: the slot and entry indices it refers to, plus an x and y offset.
 * equals and hashCode use all four fields.
 */
package app.config;

public final class DragState {
    public final int slotIndex;
    public final int entryIndex;
    public final float offsetX;
    public final float offsetY;

    /**
     * Parameters come offsets first and indices last, the reverse of field order; swapping the two
     * ints or the two floats still compiles and silently builds a different state.
     */
    public DragState(float offsetX, float offsetY, int slotIndex, int entryIndex) {
        this.slotIndex = slotIndex;
        this.entryIndex = entryIndex;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /**
     * slotIndex has no getter and is read through its public field.
     */
    public final int getEntryIndex() {
        return this.entryIndex;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DragState)) return false;
        DragState other = (DragState) o;
        return slotIndex == other.slotIndex && entryIndex == other.entryIndex
            && Float.compare(offsetX, other.offsetX) == 0 && Float.compare(offsetY, other.offsetY) == 0;
    }

    @Override public final int hashCode() {
        int result = slotIndex;
        result = 31 * result + entryIndex;
        result = 31 * result + Float.floatToIntBits(offsetX);
        result = 31 * result + Float.floatToIntBits(offsetY);
        return result;
    }

    @Override public final String toString() {
        return "DragState(slotIndex=" + slotIndex + ", entryIndex=" + entryIndex + ", offsetX=" + offsetX
            + ", offsetY=" + offsetY + ")";
    }
}
