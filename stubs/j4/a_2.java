// Stand-in: outlined data-class hashCode/toString helpers under the name the recovered code uses, and Compose helpers:
// q writes the compound key hash to a new node, i moves on to the next replace group.
package j4;

import util.HashUtils;

public final class a_2 {
    private a_2() {
    }

    public static int e(float value, int hash, int multiplier) {
        return HashUtils.mixFloat(value, hash, multiplier);
    }

    public static int f(int value, int hash, int multiplier) {
        return HashUtils.mixInt(value, hash, multiplier);
    }

    public static int g(int hash, int multiplier, String value) {
        return HashUtils.mixString(hash, multiplier, value);
    }

    /** Writes the compound key hash to the node being emitted (the body of Updater.set for SetCompositeKeyHash). */
    public static void q(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Compose: ends the current replace group, starts the next one (key) and gives its first remembered value. */
    public static Object i(int key, f0.p_2 composer) {
        composer.u();
        composer.V(key);
        return composer.M();
    }

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String n(StringBuilder builder, String text, String value) {
        return builder.append(text).append(value).toString();
    }
}
