package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The voice input as the planner's input bar reads it: each transcript, once the recording is turned into text,
 * goes to finished, and the bar adds it to the draft.
 */
public abstract class InputState {
    public final MutableSharedFlow finished = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
