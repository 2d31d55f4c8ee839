package unnamed;

/** Kind 5: the empty state's proposal banner was opened: its plan's name goes to onPrompt, and the banner closes. */
public final class SnackbarLambda2 implements ActionCallback {
    public final ValueMapper onPrompt;
    public final byte kind;

    public SnackbarLambda2(ValueMapper onPrompt, byte kind) {
        this.onPrompt = onPrompt;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlanProposal proposal = (PlanProposal) ShortcutHolder.proposal.getValue();
        if (proposal != null) {
            ShortcutHolder.proposal.setValue(null);
            onPrompt.map(proposal.plan.planName);
        }
        return kotlin.Unit.INSTANCE;
    }
}
