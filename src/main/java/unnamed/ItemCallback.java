package unnamed;

/**
 * The condition dialog's remove (PlanEditorBody's UiStateLoading branch, kind 8): the condition it edits leaves the
 * step's condition tree (as the step card's remove, StepTaskLambda kind 0), then the dialog closes.
 */
public final class ItemCallback implements ActionCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ItemCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 8) {
            throw new IllegalStateException("kind " + kind + " is not in the build");
        }
        DialogViewModel viewModel = (DialogViewModel) first;
        UiStateLoading state = (UiStateLoading) second;
        new StepTaskLambda(null, viewModel, state.plan, state.line, null, null, (byte) 0).map(state.style);
        viewModel.close();
        return kotlin.Unit.INSTANCE;
    }
}
