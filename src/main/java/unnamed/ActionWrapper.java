package unnamed;

/** A remembered click that runs the action it wraps (the saved spot's Go, SpotFormSectionsLambda kind 24). */
public final class ActionWrapper implements ActionCallback {
    public final Action action;
    public final byte kind;

    public ActionWrapper(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
