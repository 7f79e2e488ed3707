package app.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import appset.MultiHolder;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class RegexTest {
    /** A Regex is serialized as its source and flags and comes back as a Regex with both. */
    @Test
    public void aRegexComesBackFromSerializationWithItsFlags() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new Regex(Pattern.compile("(a)(b)?c", Pattern.CASE_INSENSITIVE)));
        }
        Object restored = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("(a)(b)?c", restored.toString());
        assertTrue(((Regex) restored).pattern.matcher("AC").matches());
    }

    /** A match's group values: the whole match, then each group, "" for a group that took no part; one list per match. */
    @Test
    public void groupValuesReadEachGroupOfTheMatch() {
        Matcher matcher = Pattern.compile("(a)(b)?").matcher("ac");
        assertTrue(matcher.find());
        MultiHolder match = new MultiHolder(matcher, "ac");
        List groups = match.getNodeList();
        assertEquals(Arrays.asList("a", "a", ""), groups);
        assertSame(groups, match.getNodeList());
        assertFalse(groups.contains(1));
    }

    private static List<String> ranges(CharSequence input, int startIndex, Function2<CharSequence, Integer, Pair<Integer, Integer>> next) {
        return SequencesKt.toList(SequencesKt.map(new MatchSequence(input, startIndex, next), Object::toString));
    }

    /** A match sequence yields the ranges between the delimiters its function finds, from its start index on. */
    @Test
    public void aMatchSequenceYieldsTheRangesBetweenDelimiters() {
        Function2<CharSequence, Integer, Pair<Integer, Integer>> comma = (input, from) -> {
            int at = input.toString().indexOf(',', from);
            return at < 0 ? null : new Pair<>(at, 1);
        };
        assertEquals(Arrays.asList("0..0", "2..3", "5..4", "6..6"), ranges("a,bb,,c", 0, comma));
        assertEquals(Arrays.asList("2..3", "5..4", "6..6"), ranges("a,bb,,c", 2, comma));
        // An empty delimiter moves the search on by one; a start past the end yields the empty range at the end.
        Function2<CharSequence, Integer, Pair<Integer, Integer>> everywhere = (input, from) -> from <= input.length() ? new Pair<>(from, 0) : null;
        assertEquals(Arrays.asList("0..-1", "0..0", "1..1", "2..1"), ranges("xy", 0, everywhere));
        assertEquals(Arrays.asList("2..1"), ranges("xy", 9, comma));
    }
}
