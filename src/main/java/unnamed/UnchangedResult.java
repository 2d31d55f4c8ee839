package unnamed;

/** Captured text that changed nothing (blank, a full card, or the same content). */
public final class UnchangedResult implements ResultMarker {
    public static final UnchangedResult INSTANCE = new UnchangedResult();

    private UnchangedResult() {
    }
}
