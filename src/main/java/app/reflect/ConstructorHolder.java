package app.reflect;

import java.lang.reflect.Constructor;

/**
 * A constructor found by reflection, tagged with the kind of holder the caller asked for.
 */
public final class ConstructorHolder {
    public final int kind;
    public final Constructor<?> constructor;

    public ConstructorHolder(int kind, Constructor<?> constructor) {
        this.kind = kind;
        this.constructor = constructor;
    }
}
