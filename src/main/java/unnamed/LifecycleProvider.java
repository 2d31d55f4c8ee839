package unnamed;

/**
 * Implemented by types that expose a SessionContext through getLifecycle.
 */
public interface LifecycleProvider {
    SessionContext getLifecycle();
}
