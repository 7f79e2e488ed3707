/*
 * Comparator whose kind picks one of two orderings, both through r4.d_2.h. Kind 0 compares l_2
 * items by their a field. Any other kind compares d_2 items by their b field.
 */
package app.config;

import java.util.Comparator;
import l6.l_2;
import x1.d_2;

public final class ValueComparator implements Comparator {
    // Selects which field is compared and in which direction.
    public final int kind;

    public ValueComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {

                l_2 leftPair = (l_2) left;
                l_2 rightPair = (l_2) right;

                // Passes the right item before the left one, the reverse of the default branch's
                // argument order.
                return r4.d_2.h(
                        rightPair.a,
                        leftPair.a
                );
            }

            default: {

                // Every kind other than 0 lands here. Items that are not d_2 throw
                // ClassCastException.
                d_2 leftItem = (d_2) left;
                d_2 rightItem = (d_2) right;

                return r4.d_2.h(
                        leftItem.b,
                        rightItem.b
                );
            }
        }
    }
}
