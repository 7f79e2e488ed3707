/*
 * Bundles a slot index, a merge flag, a hero, its idle animation, an optional outline animation, a
 * draw offset and a delay in seconds. Every field but delaySeconds is final. All eight fields,
 * delaySeconds included, take part in equals, hashCode and toString.
 */
package app.config;

import animation.Animation2;
import util.HashUtils;
import z6.i_2;

public final class PendingHireSpawn {
    public final int slotIndex;
    public final boolean isMerge;
    public final HeroConfig hero;
    public final Animation2 idleAnim;
    public final Animation2 outlineAnim;
    public final float offsetX;
    public final float offsetY;
    /**
     * The only non-final field. Because equals and hashCode read it, changing the delay changes
     * the object's hash, so it must not change while the object is a key in a hash-based set or
     * map.
     */
    public float delaySeconds;

    /**
     * idleAnim goes to i_2.f with its parameter name before any field is set. hero is not passed
     * there, yet equals and hashCode dereference it, so it must be non-null too.
     */
    public PendingHireSpawn(int slotIndex, boolean isMerge, HeroConfig hero, Animation2 idleAnim, Animation2 outlineAnim, float offsetX, float offsetY, float delaySeconds) {
        i_2.f(idleAnim, "idleAnim");
        this.slotIndex = slotIndex;
        this.isMerge = isMerge;
        this.hero = hero;
        this.idleAnim = idleAnim;
        this.outlineAnim = outlineAnim;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingHireSpawn)) {
            return false;
        }
        PendingHireSpawn pendingHireSpawn = (PendingHireSpawn) obj;
        // hero is compared with its own equals, so a null hero on this side throws
        // NullPointerException.
        return this.slotIndex == pendingHireSpawn.slotIndex && this.isMerge == pendingHireSpawn.isMerge && this.hero.equals(pendingHireSpawn.hero) && i_2.a(this.idleAnim, pendingHireSpawn.idleAnim) && i_2.a(this.outlineAnim, pendingHireSpawn.outlineAnim) && Float.compare(this.offsetX, pendingHireSpawn.offsetX) == 0 && Float.compare(this.offsetY, pendingHireSpawn.offsetY) == 0 && Float.compare(this.delaySeconds, pendingHireSpawn.delaySeconds) == 0;
    }

    @Override
    public final int hashCode() {
        // Hashes in the same field order as equals: slotIndex, isMerge, hero, idleAnim, then
        // outlineAnim (0 when null), offsetX, offsetY, and finally delaySeconds added without a
        // multiply.
        int hashCode = (this.idleAnim.hashCode() + ((this.hero.hashCode() + HashUtils.mixBoolean(this.isMerge, Integer.hashCode(this.slotIndex) * 31, 31)) * 31)) * 31;
        Animation2 outline = this.outlineAnim;
        return Float.hashCode(this.delaySeconds) + HashUtils.mixFloat(this.offsetY, HashUtils.mixFloat(this.offsetX, (hashCode + (outline == null ? 0 : outline.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingHireSpawn(slotIndex=");
        sb.append(this.slotIndex);
        sb.append(", isMerge=");
        sb.append(this.isMerge);
        sb.append(", hero=");
        sb.append(this.hero);
        sb.append(", idleAnim=");
        sb.append(this.idleAnim);
        sb.append(", outlineAnim=");
        sb.append(this.outlineAnim);
        sb.append(", offsetX=");
        sb.append(this.offsetX);
        sb.append(", offsetY=");
        sb.append(this.offsetY);
        sb.append(", delaySeconds=");
        sb.append(this.delaySeconds);
        sb.append(")");
        return sb.toString();
    }
}
