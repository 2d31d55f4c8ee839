package unnamed;

/** The planner's voice input as its conversation screen reads it (ComposerState.voice): the dictation of VoiceSession. */
public final class ImageModel extends VoiceSession {
}
