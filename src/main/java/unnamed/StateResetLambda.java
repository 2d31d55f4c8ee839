package unnamed;

import kotlin.Unit;

/** Kind 24: closes the denial dialog (the denied request back to null). */
public final class StateResetLambda implements ActionCallback {
    public final MutableState2 state;
    public final byte kind;

    public StateResetLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
