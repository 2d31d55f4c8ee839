package unnamed;

/**
 * Bound references to no-argument methods under the name PlanEditorBody and PlatformMovementTracker build them by (kinds
 * 18-21 DialogViewModel.closeDialog, 22 PlatformMovementTracker.onMotion, 23 onTick): the first commit's ActionLambda
 * kinds of the same numbers run them.
 */
public final class MethodReference extends FunctionReferenceAdapter implements ActionCallback {
    public final ActionLambda body;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.body = new ActionLambda(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return body.b();
    }
}
