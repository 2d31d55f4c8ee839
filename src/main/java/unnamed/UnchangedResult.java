package unnamed;

/** Captured text that changed nothing (blank, a full card, the same content, or a capture that failed): the add form's "Couldn't add it." */
public final class UnchangedResult implements ResultMarker {
    public static final UnchangedResult INSTANCE = new UnchangedResult();

    private UnchangedResult() {
    }
}
