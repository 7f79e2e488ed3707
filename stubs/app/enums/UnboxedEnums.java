// Stand-in: the helpers R8 leaves for enums it turned into ints (1-based values) under the name the recovered code uses.
package app.enums;

public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    /** The 0-based ordinal of the 1-based value. */
    public static int ordinal(int value) {
        return value - 1;
    }

    /** All values of an enum with count constants: 1..count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
