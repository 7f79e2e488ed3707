package app.layout;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class InsertAllActionTest {
    /** Kind 1 inserts its elements into the list it is given, at its index. */
    @Test
    public void insertsItsElementsAtItsIndex() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "d"));
        assertEquals(true, new InsertAllAction(1, Arrays.asList("b", "c")).invoke(list));
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
    }
}
