package unnamed;

import kotlin.Unit;

/**
 * The step card's own state changes, by kind: 5 expands or collapses the card, 6 ends the name
 * editing (the name field is done), 7 starts it (the rename action).
 */
public final class StepActionCallback implements ActionCallback {
    public final MutableState2 state;
    public final byte kind;

    public StepActionCallback(AnimatedState state, byte kind) {
        this.state = (MutableState2) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            state.setValue(!((Boolean) state.getValue()));
        } else {
            state.setValue(kind == 7);
        }
        return Unit.INSTANCE;
    }
}
