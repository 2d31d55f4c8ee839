package unnamed;

/** The dialog that edits one condition node (style) of a step. */
public final class UiStateLoading extends RuntimeComposables {
    public final StyleNode style;

    public UiStateLoading(Plan plan, Line line, StyleNode style) {
        super(plan, line);
        this.style = style;
    }
}
