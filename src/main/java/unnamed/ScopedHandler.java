package unnamed;
import kotlin.reflect.KClass;

/**
 * Holds a handler together with the KClass it belongs to. Both fields are final.
 */
public final class ScopedHandler {
    public final KClass scope;
    public final ValueMapper handler;

    public ScopedHandler(KClass scope, ValueMapper handler) {
        this.scope = scope;
        this.handler = handler;
    }
}
