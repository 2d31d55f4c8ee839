package unnamed;

/**
 * Hands every Throwable passed to invoke to handler.map; onCancelling always returns false.
 */
public final class ErrorForwarder extends JobCompletionHandler {
    public final ValueMapper handler;

    public ErrorForwarder(ValueMapper handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.handler.map(cause);
    }
}
