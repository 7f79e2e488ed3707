// Stand-in: kotlinx's FlowCollector under the name the recovered code uses.
package l7;

import kotlin.coroutines.Continuation;

public interface e_2 {
    Object emit(Object value, Continuation continuation);
}
