package unnamed;

/**
 * The plan editor's dialog state (DialogViewModel.editorState): UiStateIdle when no dialog is open,
 * else the dialog and the plan and step it edits (request is the step).
 */
public abstract class RuntimeComposables {
    public final Plan plan;
    public final Line line;
    public final ConditionRequest request;

    protected RuntimeComposables(Plan plan, Line line) {
        this.plan = plan;
        this.line = line;
        this.request = line;
    }
}
