package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The planner's voice input as its conversation screen reads it: the recording state and the transcript so far. */
public final class ImageModel extends InputState {
    public final MutableStateFlow recordingState = StateFlowKt.MutableStateFlow(RecordingState.Idle);
    public final MutableStateFlow transcript = StateFlowKt.MutableStateFlow("");
}
