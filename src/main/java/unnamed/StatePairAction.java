package unnamed;

import kotlin.Unit;

/** The tick-off form's clear of its "when" condition (kind 5): the condition goes, and with it the WHEN choice (back to NEVER). */
public final class StatePairAction implements Action {
    public final MutableState2 condition;
    public final MutableState2 back;
    public final byte kind;

    public StatePairAction(MutableState2 condition, MutableState2 back, byte kind) {
        this.condition = condition;
        this.back = back;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        condition.setValue(null);
        if (back.getValue() == ComeBackMode.WHEN) {
            back.setValue(ComeBackMode.NEVER);
        }
        return Unit.INSTANCE;
    }
}
