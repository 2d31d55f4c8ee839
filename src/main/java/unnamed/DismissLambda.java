package unnamed;

import kotlin.Unit;

/** Kind 7: dismissing PermissionScreen's request dialog drops the head of the queue. */
public final class DismissLambda implements ActionCallback {
    public final StateList requests;
    public final byte kind;

    public DismissLambda(StateList requests, byte kind) {
        this.requests = requests;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!requests.isEmpty()) {
            requests.remove(0);
        }
        return Unit.INSTANCE;
    }
}
