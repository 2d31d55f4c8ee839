package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static helpers under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class si {
    private si() {
    }

    /** Flow.collectLatest(action). */
    public static Object B(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
