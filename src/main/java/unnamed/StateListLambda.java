package unnamed;

import kotlin.Unit;

/** PermissionScreen's request router (kind 17): queues a capability unless it is already queued. */
public final class StateListLambda implements ValueMapper {
    public final StateList requests;
    public final byte kind;

    public StateListLambda(StateList requests, byte kind) {
        this.requests = requests;
        this.kind = kind;
    }

    @Override
    public final Object map(Object capability) {
        if (!requests.contains(capability)) {
            requests.add(capability);
        }
        return Unit.INSTANCE;
    }
}
