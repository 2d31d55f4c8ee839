package unnamed;

/** The add-condition dialog over a step. */
public final class UiStateSuccess extends RuntimeComposables {
    public UiStateSuccess(Plan plan, Line line) {
        super(plan, line);
    }
}
