package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Static helpers under an R8 name (parts ADD the others they call, keeping the Kotlin function in a comment). */
public final class qg {
    private qg() {
    }

    /** Flow.first(predicate). */
    public static Object J(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    /** The lazily built dashboard icon's cache. */
    public static e32 e;
}
