package unnamed;

import kotlin.Unit;

/**
 * The planner's noticed card's dismiss (PlannerCalendarLambda kind 17 builds it with kind 11): it clears
 * the card's shown state, so the card goes away.
 */
public final class NodeLambda implements ap1 {
    public final v03 state;
    public final byte kind;

    public NodeLambda(v03 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
