// Stand-in: outlined data-class hashCode/toString helpers under the name the recovered code uses.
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

    public static String j(int value, String prefix) {
        return prefix + value;
    }

    public static String n(StringBuilder builder, String text, String value) {
        return builder.append(text).append(value).toString();
    }
}
