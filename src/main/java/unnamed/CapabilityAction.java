package unnamed;

import kotlin.Unit;

/** Kind 1 (PlannerCalendarLambda kind 7's "Turn on"): asks the capability request handler for capability. */
public final class CapabilityAction implements ap1 {
    public final ValueMapper handler;
    public final CapabilityCheck capability;
    public final byte kind;

    public CapabilityAction(ValueMapper handler, CapabilityCheck capability, byte kind) {
        this.handler = handler;
        this.capability = capability;
        this.kind = kind;
    }

    @Override
    public Object b() {
        handler.map(capability);
        return Unit.INSTANCE;
    }
}
