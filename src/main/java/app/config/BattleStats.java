/*
 * Immutable value of five combat numbers: integer hp, attack, defense and speed, and a float crit
 * chance. equals, hashCode and toString each cover all five fields, so instances with equal
 * numbers act as the same map key.
 */
package app.config;

public final class BattleStats {
    public final int hp;
    public final int attack;
    public final int defense;
    public final int speed;
    public final float critChance;

    public BattleStats(int hp, int attack, int defense, int speed, float critChance) {
        this.hp = hp;
        this.attack = attack;
        this.defense = defense;
        this.speed = speed;
        this.critChance = critChance;
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BattleStats)) return false;
        BattleStats other = (BattleStats) o;
        // critChance goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // the same split that floatToIntBits makes in hashCode.
        return hp == other.hp && attack == other.attack && defense == other.defense && speed == other.speed
            && Float.compare(critChance, other.critChance) == 0;
    }

    @Override public final int hashCode() {
        int result = hp;
        result = 31 * result + attack;
        result = 31 * result + defense;
        result = 31 * result + speed;
        result = 31 * result + Float.floatToIntBits(critChance);
        return result;
    }

    @Override public final String toString() {
        return "BattleStats(" + "hp=" + hp + ", " + "attack=" + attack + ", " + "defense=" + defense + ", "
            + "speed=" + speed + ", " + "critChance=" + critChance + ")";
    }

}
