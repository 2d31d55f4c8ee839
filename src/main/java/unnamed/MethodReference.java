package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Bound references to no-argument methods: kinds 18-21 DialogViewModel.closeDialog, 22 PlatformMovementTracker.onMotion, 23 onTick. */
public final class MethodReference extends FunctionReferenceAdapter implements ActionCallback {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18:
            case 19:
            case 20:
            case 21:
                ((DialogViewModel) receiver).closeDialog();
                break;
            case 22:
                ((PlatformMovementTracker) receiver).onMotion();
                break;
            case 23:
                ((PlatformMovementTracker) receiver).onTick();
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
