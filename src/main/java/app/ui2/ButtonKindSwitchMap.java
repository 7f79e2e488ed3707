/*
 * Maps each Category ordinal to a 1-based case number: ordinals 0 to 3 become 1 to 4, and any
 * further ordinal keeps the default 0.
 */
package app.ui2;

public abstract class ButtonKindSwitchMap {
    public static final int[] caseByOrdinal;

    static {
        int[] mapping = new int[Category.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        caseByOrdinal = mapping;
    }
}
