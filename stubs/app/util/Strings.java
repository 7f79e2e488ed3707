// Stand-in: outlined string-building helpers under the name the recovered code uses.
package app.util;

public final class Strings {
    private Strings() {
    }

    public static String build(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
