package unnamed;

/** The kinds of data the AI may be shared, as the planner's input bar names them: the SharingTool entries. */
public final class AiSharingKind {
    public static final SharingTool PHOTOS = SharingTool.PHOTOS;
    public static final SharingTool VOICE = SharingTool.VOICE;

    private AiSharingKind() {
    }
}
