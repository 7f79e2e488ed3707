// Stand-in: Play services' Preconditions under the name the recovered code uses; c is checkNotNull.
package k5;

public final class s_2 {
    private s_2() {
    }

    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
