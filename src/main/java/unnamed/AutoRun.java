package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A run that starts by itself once (ActionTask2 opcode 9): autoRunStarted tells that it has begun. */
public final class AutoRun {
    public final MutableStateFlow autoRunStarted = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
