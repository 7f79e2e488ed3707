// Stand-in: Compose's Composer.Empty under the readable name MainActivity uses; the value rememberedValue() gives for an empty slot.
package runtime;

public final class Slots {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Slots() {
    }
}
