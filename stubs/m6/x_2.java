// Stand-in: Kotlin stdlib map helpers (mapCapacity, mapOf) under the names the recovered code uses, the Facebook
// SDK's Utility helpers (getMethodQuietly, invokeMethodQuietly, jsonArrayToStringList), which the build merged into the same class,
// and (Q) a Compose clickable modifier.
package m6;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    public static int H(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map J(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** Compose: the clickable modifier (with its remembered interaction source) that item cells and buttons use. */
    public static r0.l_2 Q(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function0 onClick) {
        return m6.Clickables.clickable(modifier, onClick);
    }

    /** The named class's public method, or null when the class or the method is missing. */
    public static Method u(String className, String methodName, Class<?>... parameterTypes) {
        try {
            return t(Class.forName(className), methodName, parameterTypes);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The class's public method, or null when it has none of that name and signature. */
    public static Method t(Class<?> clazz, String methodName, Class<?>... parameterTypes) {
        try {
            return clazz.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Calls the method; null when it is not accessible or throws. */
    public static Object A(Object receiver, Method method, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    /** The strings of a JSON array, in order. */
    public static java.util.ArrayList F(org.json.JSONArray array) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
