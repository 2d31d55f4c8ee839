package unnamed;

import kotlin.Unit;

/**
 * Sets one remembered state to a fixed value: kind 24 closes the denial dialog (the denied request
 * back to null); kinds 25 and 26 are the delete-account dialog's keep / remove local data choice
 * (true / false).
 */
public final class StateResetLambda implements ActionCallback {
    public final MutableState2 state;
    public final byte kind;

    public StateResetLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 25 ? Boolean.TRUE : kind == 26 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
