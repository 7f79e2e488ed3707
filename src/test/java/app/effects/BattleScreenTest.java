/*
 * Checks BattleScreen's tensor operators and its search, reflection and text helpers against
 * results worked out by hand, then its crash guard. Inputs are built with tensor(), which lays out
 * the given floats in row-major order, as the expected arrays assume.
 */
package app.effects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import app.errors.ReflectionException;
import app.text.RangeItem;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

// The crash guard keeps its record for the whole sandbox, so the test that trips it runs last (by name).
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BattleScreenTest {
    /**
     * Copies data into the new tensor's buffer starting at index 0.
     */
    private static Tensor tensor(int[] shape, float... data) {
        Tensor t = new Tensor(shape);
        System.arraycopy(data, 0, t.getData(), 0, data.length);
        return t;
    }

    /** Every model operator on small tensors, negative pooling windows and very negative softmax rows included. */
    @Test
    public void operatorsComputeFromTheirInput() {
        // Joining a [2,2] and a [2,1] along columns gives the rows 1,2,5 and 3,4,6.
        Tensor joined = BattleScreen.concatColumns(new Tensor[]{tensor(new int[]{2, 2}, 1, 2, 3, 4), tensor(new int[]{2, 1}, 5, 6)});
        assertArrayEquals(new int[]{2, 3}, joined.getShape());
        assertArrayEquals(new float[]{1, 2, 5, 3, 4, 6}, joined.getData(), 0f);
        Tensor weights = tensor(new int[]{2, 1, 2}, 1, 10, 1, 100);
        // The weights act as [kernel, in, out]. At position 0, channel 0 is 1·1+2·1 = 3 and
        // channel 1 is 1·10+2·100 = 210, and a length-4 input gives three positions.
        assertArrayEquals(new float[]{3, 210, 5, 320, 7, 430},
                BattleScreen.convolve2d(tensor(new int[]{1, 4, 1}, 1, 2, 3, 4), weights).getData(), 0f);
        // Window 2 with stride 1: an all-negative input gives -1 twice, so the maximum cannot
        // start from 0; the second case gives 5, 5, 2.
        assertArrayEquals(new float[]{-1, -1}, BattleScreen.maxPool1d(tensor(new int[]{1, 3, 1}, -3, -1, -2), 2).getData(), 0f);
        assertArrayEquals(new float[]{5, 5, 2}, BattleScreen.maxPool1d(tensor(new int[]{1, 4, 1}, 1, 5, 2, 0), 2).getData(), 0f);

        Tensor cube = tensor(new int[]{2, 2, 3}, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        // Reshapes in place from [2,2,3] to [2,6], keeping the data order.
        BattleScreen.flattenToMatrix(cube);
        assertArrayEquals(new int[]{2, 6}, cube.getShape());
        assertEquals(12f, cube.getData()[11], 0f);
        Tensor identity = tensor(new int[]{2, 2}, 1, 0, 0, 1);
        Tensor bias = tensor(new int[]{2}, 10, 20);
        assertArrayEquals(new float[]{11, 22, 13, 24},
                BattleScreen.linearForward(tensor(new int[]{2, 2}, 1, 2, 3, 4), identity, bias).getData(), 0f);

        // Row r of the [256,2] table holds 2r and 2r+1.
        Tensor embeddings = new Tensor(new int[]{256, 2});
        for (int i = 0; i < 512; i++) {
            embeddings.getData()[i] = i;
        }
        Tensor embedded = BattleScreen.lookupEmbeddings(new String[]{"AB"}, embeddings);
        assertArrayEquals(new int[]{1, 128, 2}, embedded.getShape());
        // 'A' (65) and 'B' (66) pick rows 130,131 and 132,133. Position 2, past the text, gets row
        // 0, and the output always has 128 positions.
        assertArrayEquals(new float[]{130, 131, 132, 133, 0, 1}, Arrays.copyOf(embedded.getData(), 6), 0f);

        Tensor signs = tensor(new int[]{3}, -1, 0, 2);
        BattleScreen.relu(signs);
        assertArrayEquals(new float[]{0, 0, 2}, signs.getData(), 0f);
        Tensor rows = tensor(new int[]{2, 2}, 1, 3, -200, -201);
        // exp(-200) underflows to 0 in float, so the second row's 0.7311/0.2689 (the same as for
        // logits 1 and 0) needs each row shifted by its maximum first.
        BattleScreen.softmaxRows(rows);
        assertArrayEquals(new float[]{0.1192f, 0.8808f, 0.7311f, 0.2689f}, rows.getData(), 1e-4f);

        assertArrayEquals(new float[]{1, 4, 2, 5, 3, 6}, BattleScreen.transpose(tensor(new int[]{2, 3}, 1, 2, 3, 4, 5, 6)).getData(), 0f);
        // Swaps the first and last axes: the shape [2,1,2] stays the same, and elements 2 and 3
        // trade places.
        Tensor turned = BattleScreen.transposeTensor(tensor(new int[]{2, 1, 2}, 1, 2, 3, 4));
        assertArrayEquals(new int[]{2, 1, 2}, turned.getShape());
        assertArrayEquals(new float[]{1, 3, 2, 4}, turned.getData(), 0f);
        Tensor batch = tensor(new int[]{1, 2, 2}, 1, 2, 3, 4);
        // Adds the bias along the last axis in place: 1+10, 2+20, 3+10, 4+20.
        BattleScreen.addBias(batch, bias);
        assertArrayEquals(new float[]{11, 22, 13, 24}, batch.getData(), 0f);
    }

    /** The range searches, the reflective constructor lookups and the text helpers of BattleScreen. */
    @Test
    public void helpersSearchReflectAndFormat() throws Exception {
        List<RangeItem> lines = Arrays.asList(new RangeItem(0, 10, 0, 10), new RangeItem(10, 20, 10, 20));
        // 15 falls in the second range. 25 lies past both ranges, giving -(2)-1 = -3, the
        // insertion point encoded as a binary search would encode it.
        assertEquals(1, BattleScreen.findRangeIndexY(15, lines));
        assertEquals(-3, BattleScreen.findRangeIndexY(25, lines));
        // A value on a boundary belongs to the range that starts there.
        assertEquals(1, BattleScreen.findRangeIndexX(10, lines));

        // Math has only a private constructor, so the declared lookup finds it while the public
        // lookup throws.
        assertEquals(Math.class, BattleScreen.createDeclaredConstructor(Math.class).constructor.getDeclaringClass());
        assertThrows(ReflectionException.class, () -> BattleScreen.createPublicConstructor(Math.class));

        StringBuilder text = new StringBuilder();
        BattleScreen.appendValue(text, 'c', null);
        BattleScreen.appendValue(text, null, null);
        // A char is appended as itself, null as "null", and a given transform decides the text.
        BattleScreen.appendValue(text, 5, value -> "<" + value + ">");
        assertEquals("cnull<5>", text.toString());

        n6.c_2<String> filled = new n6.c_2<>();
        filled.add("x");
        // A non-empty builder comes back as itself and is read-only afterwards; an empty one gives
        // the static d instead.
        assertSame(filled, BattleScreen.finishBuilder(filled));
        assertThrows(UnsupportedOperationException.class, () -> filled.add("y"));
        assertSame(n6.c_2.d, BattleScreen.finishBuilder(new n6.c_2<String>()));

        // A tiny chance such as 0.001 prints as "<0.01%". A whole number prints without decimals,
        // and other values are rounded to two places.
        assertEquals("<0.01%", BattleScreen.formatChance(0.001));
        assertEquals("25%", BattleScreen.formatChance(25.0));
        assertEquals("12.35%", BattleScreen.formatChance(12.3456));
    }

    /** Once one operator throws, the crash guard disables the class: every operator, under all three guard names, does nothing. */
    @Test
    public void theGuardDisablesEveryOperatorOnceOneThrows() {
        // An empty input array makes concatColumns fail, which trips the guard; it returns null
        // instead of throwing.
        assertNull(BattleScreen.concatColumns(new Tensor[0]));
        Tensor batch = tensor(new int[]{1, 2, 2}, -1, 2, 3, 4);
        // A valid 1x2 by 2x1 product now returns null as well.
        assertNull(BattleScreen.matmul(tensor(new int[]{1, 2}, 1, 2), tensor(new int[]{2, 1}, 1, 1)));
        assertNull(BattleScreen.transposeTensor(batch));
        BattleScreen.relu(batch);
        BattleScreen.addBias(batch, tensor(new int[]{2}, 10, 20));
        // relu and addBias left the batch unchanged, the -1 included.
        assertArrayEquals(new float[]{-1, 2, 3, 4}, batch.getData(), 0f);
    }
}
