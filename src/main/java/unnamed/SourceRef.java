package unnamed;

/** Holds the source that TaskRunner kind 9 checks. */
public final class SourceRef {
    public final Object source;

    public SourceRef(Object source) {
        this.source = source;
    }
}
