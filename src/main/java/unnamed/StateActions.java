package unnamed;

import kotlin.Unit;

/**
 * The condition forms' taps on one state (LambdaDispatcher): edit the chosen condition (kind 10),
 * pick one (12) or add one to a group (0) turn their flag on; remove (11) clears the chosen
 * condition.
 */
public final class StateActions implements Fn0, Action {
    public final MutableValue state;
    public final byte kind;

    public StateActions(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 11 ? null : Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
