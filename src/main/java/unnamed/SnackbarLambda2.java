package unnamed;

/**
 * Kind 5: the empty state's proposal banner was opened: the proposal is accepted (StatusReportAction kind 5 logs it and
 * clears it, and the banner closes) and its suggested request goes to onPrompt.
 */
public final class SnackbarLambda2 implements ActionCallback {
    public final ValueMapper onPrompt;
    public final byte kind;

    public SnackbarLambda2(ValueMapper onPrompt, byte kind) {
        this.onPrompt = onPrompt;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PendingProposal pending = ((ProposalStore) ShortcutHolder.proposal.getValue()).pending;
        if (pending != null) {
            new StatusReportAction(id -> onPrompt.map(pending.suggestedUtterance), (byte) 5).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
