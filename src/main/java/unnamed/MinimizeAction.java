package unnamed;

/** The plan actions' Minimize (ScreenRenderer kind 3): closes the actions, then minimizes. */
public final class MinimizeAction implements ActionCallback {
    public final Action dismiss;
    public final Action minimize;
    public final byte kind;

    public MinimizeAction(Action dismiss, Action minimize, byte kind) {
        this.dismiss = dismiss;
        this.minimize = minimize;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        minimize.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
