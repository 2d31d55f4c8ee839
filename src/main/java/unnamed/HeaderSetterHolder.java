package unnamed;

import kotlin.Unit;

/** A follow-up button's click (PlannerComponents.PlannerSection, kind 0): hands its text to the follow-up handler. */
public final class HeaderSetterHolder implements ActionCallback {
    public final ValueMapper onFollowUp;
    public final String followUp;
    public final byte kind;

    public HeaderSetterHolder(ValueMapper onFollowUp, String followUp, byte kind) {
        this.onFollowUp = onFollowUp;
        this.followUp = followUp;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onFollowUp.map(followUp);
        return Unit.INSTANCE;
    }
}
