// Stand-in: Kotlin stdlib string helpers (removePrefix, split, take) under the names the recovered code uses.
package h7;

import java.util.List;
import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    public static String A0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List D0(CharSequence text, String[] delimiters, int limit, int defaults) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String J0(int count, String text) {
        return StringsKt.take(text, count);
    }
}
