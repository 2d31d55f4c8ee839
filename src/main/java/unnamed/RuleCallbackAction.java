package unnamed;

import androidx.compose.ui.focus.FocusManager;

/**
 * Kind 10 (ScreenRenderer kind 0): a proposed plan's Open (false) or Edit (true). A plan not yet saved (or deleted
 * since) is saved first;
 * then an edit, or the Open of a saved plan, opens it (onRuleAction: the plan editor). The draft's focus is let go.
 */
public final class RuleCallbackAction implements BiCallback {
    public final FocusManager focus;
    public final PlannerViewModel viewModel;
    public final ValueMapper onRuleAction;
    public final byte kind;

    public RuleCallbackAction(FocusManager focus, PlannerViewModel viewModel, ValueMapper onRuleAction, byte kind) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.onRuleAction = onRuleAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object edit) {
        PlanProposal proposal = (PlanProposal) item;
        focus.clearFocus(false);
        // savePlan passes over a saved plan, but adds one that was deleted since (its card offers Open again).
        viewModel.savePlan(proposal.id);
        if ((Boolean) edit || proposal.saved) {
            onRuleAction.map(proposal);
        }
        return kotlin.Unit.INSTANCE;
    }
}
