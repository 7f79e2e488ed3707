/*
 * Stores a pattern's source text and flag bits as final fields, which readResolve turns back into
 * a Regex.
 */
package app.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/** This class provides the serialized form of the [Regex] object. */
public final class SerializedPattern implements Serializable {

    public final String pattern;
    public final int flags;


    public SerializedPattern(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }


    /**
     * Runs after deserialization and returns a Regex recompiled with the stored flags, so flags
     * such as case-insensitive matching survive the round trip.
     */
    private Object readResolve() {
        Pattern compiled = Pattern.compile(this.pattern, this.flags);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
        return new Regex(compiled);
    }

}
