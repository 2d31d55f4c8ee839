package unnamed;

/**
 * Implemented by types that expose a Lifecycle through getLifecycle.
 */
public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
    androidx.lifecycle.Lifecycle getLifecycle();
}
