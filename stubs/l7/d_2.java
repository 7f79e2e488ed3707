// Stand-in: kotlinx's Flow under the name the recovered code uses; d is collect.
package l7;

import kotlin.coroutines.Continuation;

public interface d_2 {
    Object d(e_2 collector, Continuation continuation);
}
