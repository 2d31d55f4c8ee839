package unnamed;

/** Holds the optional callback that TaskRunner kind 13 runs. */
public final class HandlerHub {
    public final Action callback;

    public HandlerHub(Action callback) {
        this.callback = callback;
    }
}
