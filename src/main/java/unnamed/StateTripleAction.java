package unnamed;

import kotlin.Unit;

/** The tick-off form's "when a condition is true" choice (kind 0): selects WHEN, and opens the condition picker while none is set. */
public final class StateTripleAction implements Action {
    public final MutableState2 condition;
    public final MutableState2 adding;
    public final MutableState2 back;
    public final byte kind;

    public StateTripleAction(MutableState2 condition, MutableState2 adding, MutableState2 back, byte kind) {
        this.condition = condition;
        this.adding = adding;
        this.back = back;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        back.setValue(ComeBackMode.WHEN);
        if (condition.getValue() == null) {
            adding.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
