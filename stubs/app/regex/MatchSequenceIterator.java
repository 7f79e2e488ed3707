// Stand-in: the Kotlin stdlib's iterator over delimited ranges (internal to kotlin.text, the one behind split) under
// the name the recovered code uses. The sequence's next function answers (input, searchIndex) with the next
// delimiter as a Pair(index, length), or null when there is none; the iterator yields the ranges between them.
package app.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

public final class MatchSequenceIterator implements Iterator<IntRange> {
    private final MatchSequence sequence;
    // Start of the range still to yield; -1 once the last range is out.
    private int rangeStart;
    private int searchIndex;
    private IntRange pending;

    public MatchSequenceIterator(MatchSequence sequence) {
        this.sequence = sequence;
        this.rangeStart = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        this.searchIndex = rangeStart;
    }

    @Override
    public boolean hasNext() {
        if (pending == null && rangeStart >= 0) {
            pending = advance();
        }
        return pending != null;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        IntRange range = pending;
        pending = null;
        return range;
    }

    private IntRange advance() {
        CharSequence input = sequence.input;
        Pair delimiter = searchIndex > input.length() ? null : (Pair) sequence.nextFunction.invoke(input, searchIndex);
        if (delimiter == null) {
            // The rest of the input is the last range.
            IntRange last = new IntRange(rangeStart, input.length() - 1);
            rangeStart = -1;
            return last;
        }
        int index = (Integer) delimiter.getFirst();
        int length = (Integer) delimiter.getSecond();
        IntRange range = new IntRange(rangeStart, index - 1);
        rangeStart = index + length;
        // An empty delimiter moves the search on by one, so it is not found again at the same place.
        searchIndex = rangeStart + (length == 0 ? 1 : 0);
        return range;
    }
}
