// Stand-in: the Kotlin stdlib's Charsets.UTF_8 under the name the recovered code uses.
package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class CharsetConstants {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private CharsetConstants() {
    }
}
