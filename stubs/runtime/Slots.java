// Stand-in: Compose's Composer.Empty under the readable name MainActivity uses; f0.l_2 holds it.
package runtime;

public final class Slots {
    public static final Object empty = f0.l_2.a;

    private Slots() {
    }
}
