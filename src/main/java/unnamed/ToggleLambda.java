package unnamed;

import kotlin.Unit;

/** A suggested plan's title row click (PlanSuggestionCard, kind 9): folds or unfolds the card's steps. */
public final class ToggleLambda implements ActionCallback {
    public final MutableState2 state;
    public final byte kind;

    public ToggleLambda(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }
}
