package unnamed;

/** Thin alias of the real composition locals LocalSaveableStateRegistry under the names the files read. */
public final class SaveRegistryLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.runtime.saveable.SaveableStateRegistry> local = androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry();

    private SaveRegistryLocal() {
    }
}
