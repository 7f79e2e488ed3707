/*
 * Groups the SlotEntry list that occupies one grid cell; slots are compared and hashed by the
 * content of that list.
 */
package app.config;

import java.util.ArrayList;
import java.util.List;

public final class GridSlot {
    public final ArrayList entries;

    public GridSlot(ArrayList entries) {
        this.entries = entries;
    }

    public final List getEntries() {
        // Returns the stored list itself, so a caller that changes it also changes this slot and
        // its hash.
        return this.entries;
    }

    /**
     * The hero of the first entry of the entries list.
     */
    public final HeroConfig getFirstEntryItem() {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so this method needs
        // at least one entry. The hire check in ShopQueryRunnable calls it on every non-null slot
        // it inspects.
        return ((SlotEntry) kotlin.collections.CollectionsKt.first(this.entries)).hero;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GridSlot) {
                return this.entries.equals(((GridSlot) other).entries);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "GridSlot(entries=" + this.entries + ")";
    }
}
