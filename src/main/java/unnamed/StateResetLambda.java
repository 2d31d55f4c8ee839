package unnamed;

import kotlin.Unit;

/**
 * Sets one remembered state to a fixed value: kind 24 closes the denial dialog (the denied request
 * back to null); kinds 25 and 26 are the delete-account dialog's keep / remove local data choice
 * (true / false). In the condition cards (ConditionCards): kinds 2 and 8 close the app card's
 * permission prompt, 16 and 17 the group card's new-condition editor (false); 19 and 20 leave the
 * group card's condition editor (the edited index back to null).
 */
public final class StateResetLambda implements ActionCallback {
    public final MutableState2 state;
    public final byte kind;

    public StateResetLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** The group card holds its states as MutableState; they are the same state objects. */
    public StateResetLambda(MutableState state, byte kind) {
        this((MutableState2) state, kind);
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 25 ? Boolean.TRUE : kind == 26 || kind == 2 || kind == 8 || kind == 16 || kind == 17 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
