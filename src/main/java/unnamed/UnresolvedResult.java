package unnamed;

/** Captured text that found nothing to go into (no such action, or a card that takes no text). */
public final class UnresolvedResult implements ResultMarker {
    public static final UnresolvedResult INSTANCE = new UnresolvedResult();

    private UnresolvedResult() {
    }
}
