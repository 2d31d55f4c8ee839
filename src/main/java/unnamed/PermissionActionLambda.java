package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 3: the Wi-Fi field's Allow button: asks the permission router for precise location. */
public final class PermissionActionLambda implements ap1 {
    public final Function1 onRequest;
    public final byte kind;

    public PermissionActionLambda(Function1 onRequest, byte kind) {
        this.onRequest = onRequest;
        this.kind = kind;
    }

    @Override
    public Object b() {
        onRequest.invoke(CapabilityCheck.PreciseLocation);
        return kotlin.Unit.INSTANCE;
    }
}
