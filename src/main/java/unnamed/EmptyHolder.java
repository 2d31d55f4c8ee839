package unnamed;

import kotlin.Unit;

/** Kind 20 (PlannerCalendarLambda kind 2's overlay dismiss): empties state. */
public final class EmptyHolder implements ap1 {
    public final v03 state;
    public final byte kind;

    public EmptyHolder(v03 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
