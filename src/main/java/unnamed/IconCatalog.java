package unnamed;

/** The AI sharing settings' Bluetooth icon (ComposeContentLambda kind 14). */
public final class IconCatalog {
    private IconCatalog() {
    }

    public static IconResource sharingIcon() {
        return jt1.I();
    }
}
