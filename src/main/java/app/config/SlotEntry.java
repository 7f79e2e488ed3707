/*
 * Immutable pairing of a hero with its idle animation, an optional outline animation and a draw
 * offset, with value equality over all five fields.
 */
package app.config;

import animation.Animation2;
import util.HashUtils;
import z6.i_2;

public final class SlotEntry {
    public final HeroConfig hero;
    public final Animation2 idleAnim;
    public final Animation2 outlineAnim;
    public final float offsetX;
    public final float offsetY;

    /**
     * hero and idleAnim each go to i_2.f with their names before assignment. outlineAnim does not
     * and may be null.
     */
    public SlotEntry(HeroConfig hero, Animation2 idleAnim, Animation2 outlineAnim, float offsetX, float offsetY) {
        i_2.f(hero, "hero");
        i_2.f(idleAnim, "idleAnim");
        this.hero = hero;
        this.idleAnim = idleAnim;
        this.outlineAnim = outlineAnim;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotEntry)) {
            return false;
        }
        SlotEntry slotEntry = (SlotEntry) obj;
        return i_2.a(this.hero, slotEntry.hero) && i_2.a(this.idleAnim, slotEntry.idleAnim) && i_2.a(this.outlineAnim, slotEntry.outlineAnim) && Float.compare(this.offsetX, slotEntry.offsetX) == 0 && Float.compare(this.offsetY, slotEntry.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // hero and idleAnim are dereferenced directly, while outlineAnim contributes 0 when null.
        // The offsets are folded in last, with offsetY added without a final multiply.
        int hashCode = (this.idleAnim.hashCode() + (this.hero.hashCode() * 31)) * 31;
        Animation2 outline = this.outlineAnim;
        return Float.hashCode(this.offsetY) + HashUtils.mixFloat(this.offsetX, (hashCode + (outline == null ? 0 : outline.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "SlotEntry(hero=" + this.hero + ", idleAnim=" + this.idleAnim + ", outlineAnim=" + this.outlineAnim + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ")";
    }
}
