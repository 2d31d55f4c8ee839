package unnamed;

/**
 * Hands every Throwable passed to n to handler.map; m always returns false.
 */
public final class ErrorForwarder extends t82 {
    public final ValueMapper handler;

    public ErrorForwarder(ValueMapper handler) {
        this.handler = handler;
    }

    @Override
    public final boolean m() {
        return false;
    }

    @Override
    public final void n(Throwable cause) {
        this.handler.map(cause);
    }
}
