package unnamed;

/** The dialog that edits one content span of a step. */
public final class UiStateEmpty extends RuntimeComposables {
    public final Span span;

    public UiStateEmpty(Plan plan, Line line, Span span) {
        super(plan, line);
        this.span = span;
    }
}
