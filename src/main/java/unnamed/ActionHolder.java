package unnamed;

import android.content.Context;

/**
 * The planner input bar's microphone button: while idle it starts recording when the microphone is granted, else it
 * notes the request and asks for the microphone capability; while recording it stops; while transcribing it does nothing.
 */
public final class ActionHolder implements ActionCallback {
    public final RecordingState recordingState;
    public final ActionCallback onStop;
    public final Context context;
    public final ActionCallback onStart;
    public final ValueMapper requestCapability;
    public final MutableState permissionRequested;

    public ActionHolder(RecordingState recordingState, ActionCallback onStop, Context context, ActionCallback onStart, ValueMapper requestCapability, MutableState permissionRequested) {
        this.recordingState = recordingState;
        this.onStop = onStop;
        this.context = context;
        this.onStart = onStart;
        this.requestCapability = requestCapability;
        this.permissionRequested = permissionRequested;
    }

    @Override
    public Object invoke() {
        switch (recordingState) {
            case Idle:
                if (CapabilityCheck.Microphone.isGranted(context)) {
                    onStart.invoke();
                } else {
                    // Marked before asking, so the resume check can tell the request came from here.
                    permissionRequested.setValue(Boolean.TRUE);
                    requestCapability.map(CapabilityCheck.Microphone);
                }
                break;
            case Recording:
                onStop.invoke();
                break;
            default:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
