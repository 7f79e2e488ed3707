// Stand-in: the Kotlin stdlib's Sequence type under the name the recovered code uses.
package sequences;

import kotlin.sequences.Sequence;

public interface ValueSequence extends Sequence {
}
