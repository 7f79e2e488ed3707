/*
 * Immutable definition of one upgrade: display text, icon, the cost inputs that
 * RunUpgradesConfig.costForLevel reads, a level cap, effect data and a hire-chance multiplier.
 * equals and hashCode cover all fourteen fields, and toString lists them in declaration order.
 */
package app.config;

public final class RunUpgradeDef {

    public final String id;

    public final String title;

    public final String description;

    /**
     * May be null: hashCode treats a null value as 0.
     */
    public final String iconPath;

    /**
     * May be null, and is hashed as 0 in that case.
     */
    public final String iconMaterial;

    public final int baseCost;

    /**
     * The value "exponential" selects growth by costMultiplier; any other value gives linear
     * growth by costPerLevel.
     */
    public final String costFormula;

    /**
     * Read only for linear costs.
     */
    public final int costPerLevel;

    /**
     * Read only for exponential costs.
     */
    public final float costMultiplier;

    /**
     * Any level at or above this one is priced at Integer.MAX_VALUE by costForLevel.
     */
    public final int maxLevel;

    public final int effectPerLevel;

    public final String effectType;

    public final String effectStat;

    public final float hireChanceMultiplier;

    public RunUpgradeDef(String id, String title, String description, String iconPath, String iconMaterial,
                         int baseCost, String costFormula, int costPerLevel, float costMultiplier,
                         int maxLevel, int effectPerLevel, String effectType, String effectStat,
                         float hireChanceMultiplier) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconPath = iconPath;
        this.iconMaterial = iconMaterial;
        this.baseCost = baseCost;
        this.costFormula = costFormula;
        this.costPerLevel = costPerLevel;
        this.costMultiplier = costMultiplier;
        this.maxLevel = maxLevel;
        this.effectPerLevel = effectPerLevel;
        this.effectType = effectType;
        this.effectStat = effectStat;
        this.hireChanceMultiplier = hireChanceMultiplier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RunUpgradeDef)) return false;
        RunUpgradeDef other = (RunUpgradeDef) o;
        if (!z6.i_2.a(this.id, other.id)) return false;
        if (!z6.i_2.a(this.title, other.title)) return false;
        if (!z6.i_2.a(this.description, other.description)) return false;
        if (!z6.i_2.a(this.iconPath, other.iconPath)) return false;
        if (!z6.i_2.a(this.iconMaterial, other.iconMaterial)) return false;
        if (this.baseCost != other.baseCost) return false;
        if (!z6.i_2.a(this.costFormula, other.costFormula)) return false;
        if (this.costPerLevel != other.costPerLevel) return false;
        if (Float.compare(this.costMultiplier, other.costMultiplier) != 0) return false;
        if (this.maxLevel != other.maxLevel) return false;
        if (this.effectPerLevel != other.effectPerLevel) return false;
        if (!z6.i_2.a(this.effectType, other.effectType)) return false;
        if (!z6.i_2.a(this.effectStat, other.effectStat)) return false;
        return Float.compare(this.hireChanceMultiplier, other.hireChanceMultiplier) == 0;
    }

    @Override
    public final int hashCode() {
        int iconMaterialHash;
        // id must be non-null, or hashCode throws a NullPointerException.
        int result = this.id.hashCode();
        result *= 31;
        result = j4.a_2.g(result, 31, this.title);
        result = j4.a_2.g(result, 31, this.description);
        // A null iconPath contributes 0, and the running result is multiplied by 31 once it is
        // added.
        result = (iconPath == null ? 0 : iconPath.hashCode()) + result;
        result *= 31;
        // iconMaterial follows the same null-to-0 rule as iconPath.
        if (iconMaterial != null) {
            iconMaterialHash = iconMaterial.hashCode();
        } else {
            iconMaterialHash = 0;
        }
        result = result + iconMaterialHash;
        result *= 31;
        result = j4.a_2.f(this.baseCost, result, 31);
        result = j4.a_2.g(result, 31, this.costFormula);
        result = j4.a_2.f(this.costPerLevel, result, 31);
        result = j4.a_2.e(this.costMultiplier, result, 31);
        result = j4.a_2.f(this.maxLevel, result, 31);
        result = j4.a_2.f(this.effectPerLevel, result, 31);
        result = j4.a_2.g(result, 31, this.effectType);
        result = j4.a_2.g(result, 31, this.effectStat);
        // The last field's hash is added without a further multiply by 31.
        return Float.hashCode(this.hireChanceMultiplier) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RunUpgradeDef(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", iconPath=");
        builder.append(this.iconPath);
        builder.append(", iconMaterial=");
        builder.append(this.iconMaterial);
        builder.append(", baseCost=");
        builder.append(this.baseCost);
        builder.append(", costFormula=");
        builder.append(this.costFormula);
        builder.append(", costPerLevel=");
        builder.append(this.costPerLevel);
        builder.append(", costMultiplier=");
        builder.append(this.costMultiplier);
        builder.append(", maxLevel=");
        builder.append(this.maxLevel);
        builder.append(", effectPerLevel=");
        c.b_2.u(builder, this.effectPerLevel, ", effectType=", this.effectType, ", effectStat=");
        builder.append(this.effectStat);
        builder.append(", hireChanceMultiplier=");
        builder.append(this.hireChanceMultiplier);
        builder.append(")");
        return builder.toString();
    }
}
