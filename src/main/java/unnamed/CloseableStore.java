package unnamed;

/** The app's view models' base: androidx ViewModel under this name. */
public abstract class CloseableStore extends androidx.lifecycle.ViewModel {
}
