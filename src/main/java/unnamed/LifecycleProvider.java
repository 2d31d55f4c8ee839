package unnamed;

/**
 * Implemented by types that expose a Lifecycle through getLifecycle.
 */
public interface LifecycleProvider {
    androidx.lifecycle.Lifecycle getLifecycle();
}
