/*
 * Gives an overlay window the three owners that Compose and view models look up: a lifecycle
 * registry, a view-model store and a saved-state registry. Each is created once along with the
 * instance. Nothing here moves the lifecycle or restores saved state, so the holder of the
 * instance has to do both through the public registry and controller.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/** The lifecycle, view-model store and saved state of an overlay window, which has no activity to lend them. */
public final class OverlayLifecycleOwner implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /**
     * A new LifecycleRegistry starts in INITIALIZED, and saved state must be restored through
     * savedStateController before the registry leaves that state.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    /**
     * View models kept here last until this store is cleared; getViewModelStore is its only way
     * out.
     */
    private final ViewModelStore store = new ViewModelStore();

    @Override
    public Lifecycle getLifecycle() {
        return this.registry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return this.store;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        // The registry is taken from the controller each time, so callers share the controller's
        // single registry.
        return this.savedStateController.getSavedStateRegistry();
    }
}
