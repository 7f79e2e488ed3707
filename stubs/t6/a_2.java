// Stand-in: the Kotlin stdlib's reflective Throwable.addSuppressed lookup (kotlin.internal.jdk7) under the name the
// recovered code uses; null where the platform has no such method.
package t6;

import java.lang.reflect.Method;

public final class a_2 {
    public static final Method a = find();

    private a_2() {
    }

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
