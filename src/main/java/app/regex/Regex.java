/*
 * Wraps a java.util.regex Pattern, either given directly or compiled from source text with default
 * flags. Java serialization writes a SerializedPattern holding the source and the flags in place
 * of the Pattern.
 */
package app.regex;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a compiled {@link Pattern}; serialized as a {@link SerializedPattern}.
 */
public final class Regex implements Serializable {

    public final Pattern pattern;


    public Regex(Pattern pattern) {
        this.pattern = pattern;
    }


    /**
     * Java serialization calls this and writes the returned SerializedPattern instead of this
     * object; its readResolve compiles the stored source and flags back into a Regex.
     */
    private Object writeReplace() {
        String source = this.pattern.pattern();
        Intrinsics.checkNotNullExpressionValue(source, "pattern(...)");
        return new SerializedPattern(source, this.pattern.flags());
    }


    @Override
    public final String toString() {
        String text = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
        return text;
    }


    public Regex(String pattern) {
        // An invalid pattern string throws PatternSyntaxException here.
        Pattern nativePattern = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(nativePattern, "compile(...)");
        this.pattern = nativePattern;
    }

}
