// Stand-in: Compose's Composer.Empty (what rememberedValue returns for an empty slot) under the obfuscated name the
// recovered code uses.
package f0;

import androidx.compose.runtime.Composer;

public final class l_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private l_2() {
    }
}
