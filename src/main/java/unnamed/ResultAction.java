package unnamed;

import kotlin.Unit;

/** Kind 21: undoes a capture: the card of the target action goes back from the new content to the old one. */
public final class ResultAction implements Action {
    private final TargetRef target;
    private final ContentBase newContent;
    private final ContentBase oldContent;
    private final byte kind;

    public ResultAction(TargetRef target, ContentBase newContent, ContentBase oldContent, byte kind) {
        this.target = target;
        this.newContent = newContent;
        this.oldContent = oldContent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlanRepository.INSTANCE.recordChange(target.planId, target.actionId, newContent, oldContent);
        return Unit.INSTANCE;
    }
}
