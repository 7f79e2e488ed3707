// Stand-in: the outlined StringBuilder helpers of Kotlin's generated data-class toString.
package app.strings;

public final class ToStringHelpers {
    private ToStringHelpers() {
    }

    public static void appendFields(StringBuilder builder, int value, String separator, String next, String end) {
        builder.append(value).append(separator).append(next).append(end);
    }

    public static void appendFloats(StringBuilder builder, float value, String separator, float next, String end) {
        builder.append(value).append(separator).append(next).append(end);
    }

    public static String concat(String start, Object value, String end) {
        return start + value + end;
    }

    public static String concatInt(String start, int value, String end) {
        return start + value + end;
    }
}
