package unnamed;

/**
 * Holds a handler together with the KTypeRef it belongs to. Both fields are final.
 */
public final class ScopedHandler {
    public final KTypeRef scope;
    public final ValueMapper handler;

    public ScopedHandler(KTypeRef scope, ValueMapper handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
