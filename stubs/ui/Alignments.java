// Stand-in: Compose's Alignment constants under the readable names MainActivity and IconBadgeButton use
// (defaultAlignment = TopStart, the box default; center = CenterVertically); r0.a_2 holds them.
package ui;

public final class Alignments {
    public static final r0.a_2.Bias defaultAlignment = r0.a_2.a;
    public static final r0.a_2.Bias center = r0.a_2.k;

    private Alignments() {
    }
}
