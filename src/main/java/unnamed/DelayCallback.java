package unnamed;

import kotlin.Unit;

/**
 * Timer actions of delayed nodes: kind 27, a latched MatchNode's delay is over, so its start time
 * is dropped and it turns off; kind 28, a ContainsNode's child stayed active for the whole delay,
 * so it turns on. Either may bring a ticked gate above it back, so the gates it queued run at once.
 */
public final class DelayCallback implements Callback {
    public final StyleNode node;
    public final String sourceId;
    public final byte kind;

    public DelayCallback(StyleNode node, String sourceId, byte kind) {
        this.node = node;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        switch (kind) {
            case 27: {
                String stepId = ((MatchNode) node).stepId;
                StepGraphController.timeStore.remove(stepId);
                StepGraphController.setStepState(stepId, sourceId, false);
                StepGraphController.flushPendingKeys();
                return Unit.INSTANCE;
            }
            case 28:
                StepGraphController.setStepState(((ContainsNode) node).stepId, sourceId, true);
                StepGraphController.flushPendingKeys();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("DelayCallback kind " + kind);
        }
    }
}
