package app.config;

import java.util.Objects;

/**
 * One card of the HUD's item bar: a name and the asset path of its icon (a sprite sheet whose
 * first square frame is shown).
 */
public final class CardItem {
    public final String name;
    public final String iconPath;

    public CardItem(String name, String iconPath) {
        this.name = name;
        this.iconPath = iconPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardItem)) {
            return false;
        }
        CardItem item = (CardItem) other;
        return this.name.equals(item.name) && Objects.equals(this.iconPath, item.iconPath);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() * 31 + Objects.hashCode(this.iconPath);
    }

    @Override
    public final String toString() {
        return "CardItem(name=" + this.name + ", iconPath=" + this.iconPath + ")";
    }
}
