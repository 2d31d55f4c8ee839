package unnamed;

import kotlin.Unit;

/** A duration chip's click: its minutes become the picked duration. */
public final class DurationSelectLambda implements Action {
    public final long value;
    public final MutableState2 state;

    public DurationSelectLambda(long value, MutableState2 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
