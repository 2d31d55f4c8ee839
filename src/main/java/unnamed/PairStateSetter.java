package unnamed;

import kotlin.Unit;

/** The weather form's forecast-window pick (kind 1): one call sets the window and its span together. */
public final class PairStateSetter implements TwoArgFunction {
    public final MutableState2 firstState;
    public final MutableState2 secondState;
    public final byte kind;

    public PairStateSetter(MutableState2 firstState, MutableState2 secondState, byte kind) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        firstState.setValue(first);
        secondState.setValue(second);
        return Unit.INSTANCE;
    }
}
