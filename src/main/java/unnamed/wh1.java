package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines' FlowCollector with emit() named h(). */
public interface wh1 extends FlowCollector {
    Object h(Object value, Continuation continuation);

    default Object emit(Object value, Continuation continuation) {
        return h(value, continuation);
    }
}
