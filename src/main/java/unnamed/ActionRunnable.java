package unnamed;

/** An action run by a Handler; kind 5 (SwitchingCallback kind 7 posts it on the main looper) just runs it. */
public final class ActionRunnable implements Runnable {
    public final Action action;
    public final byte kind;

    public ActionRunnable(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
