package unnamed;

/** The AI sharing settings' location icon (ComposeContentLambda kind 14). */
public final class IconLibrary {
    private IconLibrary() {
    }

    public static IconResource sharingIcon() {
        return lr1.placeIcon();
    }
}
