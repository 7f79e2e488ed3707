/*
 * Reflection helpers: forName logs and returns null when loading fails, invokeMethod calls a
 * public method on an object by name and parameter types, and getStaticField loads a class by name
 * and reads one of its public fields.
 */
package app.events;

import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.support.LogEntry;

public abstract class Reflection {

    public static final int flags;

    static {
        flags = 0;
        String simpleName = Reflection.class.getSimpleName();
        new LogEntry(19, simpleName);
    }

    public static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            ErrorLogger.log(t);
            return null;
        }
    }

    public static Object invokeMethod(Object owner, String name,
                                      Class<?>[] parameterTypes, Object... args) throws
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // getMethod searches public methods, including inherited ones, and throws
        // NoSuchMethodException to the caller when none matches.
        Method method = owner.getClass().getMethod(name, parameterTypes);
        if (method == null) return null;
        return method.invoke(owner, args);
    }

    public static Object getStaticField(String className, String fieldName, Configuration config) throws
            IllegalAccessException, NoSuchFieldException {

        // A class that cannot be loaded gives null, while a missing field throws
        // NoSuchFieldException.
        Class<?> target = forName(className);
        if (target == null) return null;

        Field field = target.getField(fieldName);
        if (field == null) return null;

        // Field.get ignores its argument for a static field; for an instance field it reads from
        // config, which must then be an instance of that class.
        return field.get(config);
    }
}
