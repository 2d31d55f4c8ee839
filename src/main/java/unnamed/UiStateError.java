package unnamed;

/** The add-content dialog over a step. */
public final class UiStateError extends RuntimeComposables {
    public UiStateError(Plan plan, Line line) {
        super(plan, line);
    }
}
