package unnamed;

import kotlin.Unit;

/** Kind 26 (PlannerCalendarLambda kind 2): stores what the callback is handed (the box's layout coordinates) in state. */
public final class FieldSetter implements cp1 {
    public final v03 state;
    public final byte kind;

    public FieldSetter(v03 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object f(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
