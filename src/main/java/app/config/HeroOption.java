package app.config;

/**
 * One ingredient of an exotic recipe as the HUD lists it: the hero's id and name, and whether a
 * hero with that id stands on the bench. Its text is the name.
 */
public final class HeroOption {
    public final String id;
    public final String name;
    public final boolean unlocked;

    public HeroOption(String id, String name, boolean unlocked) {
        this.id = id;
        this.name = name;
        this.unlocked = unlocked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeroOption)) {
            return false;
        }
        HeroOption option = (HeroOption) other;
        return this.id.equals(option.id) && this.name.equals(option.name) && this.unlocked == option.unlocked;
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.unlocked);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
