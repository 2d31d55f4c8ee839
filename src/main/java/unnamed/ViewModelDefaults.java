package unnamed;

/** lifecycle's default ViewModelProvider.Factory (the one ViewModelProvider uses for an owner without its own). */
public final class ViewModelDefaults {
    public static final androidx.lifecycle.ViewModelProvider.Factory factory =
            androidx.lifecycle.viewmodel.internal.DefaultViewModelProviderFactory.INSTANCE;

    private ViewModelDefaults() {
    }
}
