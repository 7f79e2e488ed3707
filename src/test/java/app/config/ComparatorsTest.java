package app.config;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.Triple;
import l6.l_2;
import model.Entry;
import org.junit.Test;
import queue.QueueItem;
import sorting.SortKey;
import x1.d_2;

public class ComparatorsTest {
    /** SendRequests chained on a base order break its ties by the items' keys, then by their indices. */
    @Test
    public void queueItemsSortByTheBaseThenKeyThenIndex() {
        Comparator<Object> byKeyLength = Comparator.comparingInt(item -> ((String) ((QueueItem) item).key.value).length());
        QueueItem bb0 = new QueueItem(new SortKey("bb"), 0);
        QueueItem c5 = new QueueItem(new SortKey("c"), 5);
        QueueItem a7 = new QueueItem(new SortKey("a"), 7);
        QueueItem a2 = new QueueItem(new SortKey("a"), 2);
        List<QueueItem> items = new ArrayList<>(Arrays.asList(bb0, c5, a7, a2));
        items.sort(new SendRequest(new SendRequest(byKeyLength), 2));
        assertEquals(Arrays.asList(a2, a7, c5, bb0), items);
    }

    /** Mode 0: entries tied on their key fall back to their values, a null value first. */
    @Test
    public void entriesTiedOnTheirKeyFallBackToTheirValues() {
        Entry k2 = new Entry("k", 2);
        Entry j9 = new Entry("j", 9);
        Entry k1 = new Entry("k", 1);
        Entry kNull = new Entry("k", null);
        List<Entry> entries = new ArrayList<>(Arrays.asList(k2, j9, k1, kNull));
        entries.sort(new SendRequest(new KeyComparator(), 0));
        assertEquals(Arrays.asList(j9, kNull, k1, k2), entries);
    }

    /** ValueComparator kind 0 sorts triples by their first value, largest first; kind 1 text ranges by start, smallest first. */
    @Test
    public void valueComparatorKindsSortInOppositeDirections() {
        l_2 one = new l_2(new Triple<>(1, "x", "y"));
        l_2 two = new l_2(new Triple<>(2, "x", "y"));
        List<l_2> triples = new ArrayList<>(Arrays.asList(one, two));
        triples.sort(new ValueComparator(0));
        assertEquals(Arrays.asList(two, one), triples);

        d_2 late = new d_2(new AnnotatedString.Range<>("tag", 5, 6));
        d_2 early = new d_2(new AnnotatedString.Range<>("tag", 1, 4));
        List<d_2> ranges = new ArrayList<>(Arrays.asList(late, early));
        ranges.sort(new ValueComparator(1));
        assertEquals(Arrays.asList(early, late), ranges);
    }
}
