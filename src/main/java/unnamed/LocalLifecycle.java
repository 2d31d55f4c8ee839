package unnamed;

/** Thin alias of the real composition locals LocalLifecycleOwner under the names the files read. */
public final class LocalLifecycle {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> local = androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private LocalLifecycle() {
    }
}
