package unnamed;

/** The storage-error row's Filled.SdStorage icon (SettingsContent 2), built on first use; null until then. */
public final class StorageIcon {
    public static VectorIcon cached;

    private StorageIcon() {
    }
}
