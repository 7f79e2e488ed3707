// Stand-in: outlined data-class hashCode/toString helpers under the name the recovered code uses.
package c;

import app.strings.ToStringHelpers;

public final class b_2 {
    private b_2() {
    }

    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder n(String start, String value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }

    public static void t(StringBuilder builder, float value, String separator, float next, String end) {
        ToStringHelpers.appendFloats(builder, value, separator, next, end);
    }

    public static void u(StringBuilder builder, int value, String separator, String next, String end) {
        ToStringHelpers.appendFields(builder, value, separator, next, end);
    }
}
