package unnamed;

/** The planner's voice input: not recording, recording, or turning the recording into text. */
public enum RecordingState {
    Idle,
    Recording,
    Transcribing
}
