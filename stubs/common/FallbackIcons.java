// Stand-in: the placeholder icon (the TrendingUp material icon, BattleScreen's default upgrade icon) under the readable
// name IconBadgeButton uses; p4.t_2 holds it.
package common;

public final class FallbackIcons {
    private FallbackIcons() {
    }

    public static e1.e_2 placeholder() {
        return p4.t_2.v();
    }
}
