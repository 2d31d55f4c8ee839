package unnamed;

import kotlin.Unit;

/** Sets a state to each value it is given (kind 5, the only one any file builds: the website card's time of the last load). */
public final class StateCallback implements ValueMapper {
    private final v03 state;
    private final byte kind;

    public StateCallback(v03 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
