/*
 * Keeps the input text, a start index and a next-step function for a lazy sequence. Each call to
 * iterator builds a new MatchSequenceIterator from this object. All three fields are final, so no
 * iteration position is stored here.
 */
package app.regex;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sequence over an input char sequence, iterated by {@link MatchSequenceIterator}.
 */
public final class MatchSequence implements Sequence {

    public final CharSequence input;
    public final int startIndex;
    public final Function2 nextFunction;


    public MatchSequence(CharSequence input, int startIndex, Function2 nextFunction) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.nextFunction = nextFunction;
    }


    @Override
    public final Iterator iterator() {
        return new MatchSequenceIterator(this);
    }

}
